package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map is encoded as a flat element sequence: entry n puts its key at index 2n and its value at
 * 2n + 1, so the third entry uses 4 and 5.
 */
public final class MapSerializer extends CollectionCodec {
    public final MapSchema entryField = new MapSchema(StringCodec.SCHEMA, ValueCodec.SCHEMA);

    @Override
    public final ElementSchema getSchema() {
        return this.entryField;
    }

    @Override
    public final void serialize(ValueWriter out, Object obj) {
        size(obj);
        MapSchema entry = this.entryField;
        entry.getClass();
        ValueWriter writer = out.begin(entry);
        Iterator it = entryIterator(obj);
        int i = 0;
        while (it.hasNext()) {
            Map.Entry mapEntry = (Map.Entry) it.next();
            Object key = mapEntry.getKey();
            Object value = mapEntry.getValue();
            int valueIndex = i + 1;
            writer.writeElement(entry, i, StringCodec.INSTANCE, key);
            writer.writeElement(entry, valueIndex, ValueCodec.INSTANCE, value);
            i += 2;
        }
        writer.end(entry);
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
        return (LinkedHashMap) obj;
    }

    @Override
    public final int fieldCount(Object builder) {
        builder.getClass();
        // Doubled because each entry takes two indices, so three entries report 6.
        return ((LinkedHashMap) builder).size() * 2;
    }

    @Override
    public final Iterator entryIterator(Object obj) {
        Map entries = (Map) obj;
        entries.getClass();
        return entries.entrySet().iterator();
    }

    @Override
    public final int size(Object collection) {
        collection.getClass();
        return ((Map) collection).size();
    }

    @Override
    public final void readInto(ValueReader reader, int index, Object builder) {
        Map map = (Map) builder;
        ValueCodec valueCodec = ValueCodec.INSTANCE;
        map.getClass();
        StringCodec keyCodec = StringCodec.INSTANCE;
        MapSchema schema = this.entryField;
        Object key = reader.readElement(schema, index, keyCodec, null);
        int indexB = reader.nextIndex(schema);
        // Keys and values are paired by position. If the value index does not directly follow the
        // key's, this is reported and nothing is put.
        if (indexB != index + 1) {
            Preconditions.fail(Messages.format(index, indexB, "Value must follow key in a map, index for key: ", ", returned index for value: "));
            return;
        }
        // For a repeated key, the current value is passed to the reader as the prior value, unless
        // the value schema's kind is an IntConstantCache. put then overwrites it, so the last read
        // wins.
        Object v = map.containsKey(key) && !(ValueCodec.SCHEMA.kind instanceof IntConstantCache)
                ? reader.readElement(schema, indexB, valueCodec, MapUtils.getValue(key, map))
                : reader.readElement(schema, indexB, valueCodec, null);
        map.put(key, v);
    }
}
