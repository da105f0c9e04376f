/*
 * Serializes a map of String keys to JsonElement values as one structure whose elements alternate
 * key and value, and rebuilds such maps into a LinkedHashMap when decoding. serialize writes the
 * pairs through entryIterator; readInto consumes one key and its value per call and checks that
 * the value index directly follows the key index.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.LinkedHashMapClassDesc;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElementSerializer;

public final class MapSerializer extends CollectionCodec {
    /**
     * Its element descriptors are the String and JsonElement descriptors; serialize and readInto
     * both use it as the structure's schema.
     */
    public final LinkedHashMapClassDesc descriptor = new LinkedHashMapClassDesc(StringSerializer.INSTANCE.getDescriptor(), JsonElementSerializer.INSTANCE.getDescriptor());

    @Override
    public final SerialDescriptor getSchema() {
        return this.descriptor;
    }

    @Override
    public final void serialize(Encoder out, Object obj) {
        // size calls getClass on obj, so a null map fails before beginStructure writes anything.
        size(obj);
        LinkedHashMapClassDesc entry = this.descriptor;
        entry.getClass();
        CompositeEncoder writer = out.beginStructure(entry);
        Iterator it = entryIterator(obj);
        int i = 0;
        while (it.hasNext()) {
            Map.Entry mapEntry = (Map.Entry) it.next();
            Object key = mapEntry.getKey();
            Object value = mapEntry.getValue();
            // Entry n is written at indices 2n and 2n+1, so the third entry lands at 4 and 5.
            int valueIndex = i + 1;
            writer.encodeSerializableElement(entry, i, (KSerializer) StringSerializer.INSTANCE, key);
            writer.encodeSerializableElement(entry, valueIndex, (KSerializer) JsonElementSerializer.INSTANCE, value);
            i += 2;
        }
        writer.endStructure(entry);
    }

    @Override
    public final Object newMutable() {
        return new LinkedHashMap();
    }

    @Override
    public final Object immutableOf(Object obj) {
        throw null;
    }

    @Override
    public final Object toMutable(Object obj) {
        obj.getClass();
        // Returns the same object rather than a new map, so the argument must already be a
        // LinkedHashMap or the cast fails.
        return (LinkedHashMap) obj;
    }

    @Override
    public final int fieldCount(Object builder) {
        builder.getClass();
        // Counts two elements per entry to match serialize: 3 entries gives 6.
        return ((LinkedHashMap) builder).size() * 2;
    }

    @Override
    public final Iterator entryIterator(Object obj) {
        Map entries = (Map) obj;
        entries.getClass();
        // Entries come out in the map's own iteration order; for a LinkedHashMap that is insertion
        // order.
        return entries.entrySet().iterator();
    }

    @Override
    public final int size(Object collection) {
        collection.getClass();
        return ((Map) collection).size();
    }

    @Override
    public final void readInto(CompositeDecoder reader, int index, Object builder) {
        Map map = (Map) builder;
        JsonElementSerializer valueCodec = JsonElementSerializer.INSTANCE;
        map.getClass();
        StringSerializer keyCodec = StringSerializer.INSTANCE;
        LinkedHashMapClassDesc schema = this.descriptor;
        Object key = reader.decodeSerializableElement(schema, index, keyCodec, null);
        int indexB = reader.decodeElementIndex(schema);
        // The value must sit at the key index plus one; a key at 4 with the value reported at 6
        // fails with this message and puts nothing.
        if (indexB != index + 1) {
            KotlinChecks.fail("Value must follow key in a map, index for key: " + index + ", returned index for value: " + indexB);
            return;
        }
        // For a repeated key, the current value is passed to the reader as the prior value, unless
        // the value descriptor's kind is a PrimitiveKind. put then overwrites it, so the last read
        // wins.
        Object v = map.containsKey(key) && !(JsonElementSerializer.INSTANCE.getDescriptor().getKind() instanceof PrimitiveKind)
                ? reader.decodeSerializableElement(schema, indexB, valueCodec, MapsKt.getValue(map, key))
                : reader.decodeSerializableElement(schema, indexB, valueCodec, null);
        map.put(key, v);
    }
}
