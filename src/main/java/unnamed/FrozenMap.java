/*
 * LinkedHashMap that can be frozen. Each mutator checks the mutable flag first, and put and putAll
 * reject null keys and values. Equality and hashing compare byte[] values by content rather than
 * by identity. mutableCopy gives a writable copy, even from the shared read-only EMPTY.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.Internal;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Mutators throw unless mutable is true. The no-arg constructor sets it true, and the copy
 * constructor leaves it false, so EMPTY and plain copies are read-only.
 */
public final class FrozenMap extends LinkedHashMap {
    public static final FrozenMap EMPTY;
    public boolean mutable;

    static {
        FrozenMap empty = new FrozenMap();
        EMPTY = empty;
        empty.mutable = false;
    }

    /**
     * Byte arrays hash by content, seeded with their length, and a 0 result becomes 1. So {1}
     * gives 1*31+1=32 and an empty array gives 1. Enum-lite values go to Errors.throwUnsupported,
     * and a null obj throws on hashCode.
     */
    public static int hashCodeOf(Object obj) {
        if (obj instanceof byte[]) {
            byte[] bArr = (byte[]) obj;
            int length = bArr.length;
            int hash = length;
            for (int i = 0; i < length; i++) {
                hash = (hash * 31) + bArr[i];
            }
            return hash == 0 ? 1 : hash;
        }
        if (!(obj instanceof Internal.EnumLite)) {
            return obj.hashCode();
        }
        Errors.throwUnsupported();
        return 0;
    }

    /**
     * Every mutator calls this before changing anything, so a frozen map stays unchanged.
     */
    public final void checkMutable() {
        if (!this.mutable) {
            Errors.throwUnsupported();
        }
    }

    @Override // java.util.LinkedHashMap, java.util.HashMap, java.util.AbstractMap, java.util.Map
    public void clear() {
        checkMutable();
        super.clear();
    }

    /**
     * Both branches return a map with mutable set to true, so the result always accepts writes.
     */
    public FrozenMap mutableCopy() {
        FrozenMap copy;
        if (isEmpty()) {
            copy = new FrozenMap();
        } else {
            copy = new FrozenMap(this);
            copy.mutable = true;
        }
        return copy;
    }

    @Override // java.util.LinkedHashMap, java.util.HashMap, java.util.AbstractMap, java.util.Map
    public Set entrySet() {
        // An empty map returns the shared empty set instead of a view of its own entries.
        if (isEmpty()) {
            return Collections.EMPTY_SET;
        }
        return super.entrySet();
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public boolean equals(Object obj) {
        // Matches by key lookup, so entry order does not matter. byte[] pairs use Arrays.equals,
        // and other values call equals on this map's value.
        if (obj instanceof Map) {
            Map map = (Map) obj;
            if (this != map) {
                if (size() != map.size()) {
                    return false;
                }
                Iterator iterator = entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    if (!map.containsKey(entry.getKey())) {
                        return false;
                    }
                    Object value = entry.getValue();
                    Object obj2 = map.get(entry.getKey());
                    if ((value instanceof byte[]) && (obj2 instanceof byte[])) {
                        if (!Arrays.equals((byte[]) value, (byte[]) obj2)) {
                            return false;
                        }
                    } else if (!value.equals(obj2)) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public int hashCode() {
        // Sums key hash XOR value hash over the entries. Order therefore has no effect, which
        // keeps the result consistent with equals.
        int hashSum = 0;
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            hashSum += hashCodeOf(entry.getKey()) ^ hashCodeOf(entry.getValue());
        }
        return hashSum;
    }

    @Override // java.util.LinkedHashMap, java.util.HashMap, java.util.AbstractMap, java.util.Map
    public Object put(Object obj, Object obj2) {
        checkMutable();
        // getClass throws NullPointerException for a null key or value before anything is stored.
        obj.getClass();
        obj2.getClass();
        return super.put(obj, obj2);
    }

    @Override // java.util.LinkedHashMap, java.util.HashMap, java.util.AbstractMap, java.util.Map
    public void putAll(Map map) {
        checkMutable();
        // Every entry is checked before super.putAll, so a null anywhere leaves this map
        // unchanged.
        for (Object obj : map.keySet()) {
            obj.getClass();
            map.get(obj).getClass();
        }
        super.putAll(map);
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public Object remove(Object obj) {
        checkMutable();
        return super.remove(obj);
    }

    public FrozenMap() {
        mutable = true;
    }

    public FrozenMap(Map map) {
        super(map);
    }
}
