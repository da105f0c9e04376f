/*
 * Encodes and decodes long arrays element by element, using LongSerializer's descriptor as schema.
 * Decoding grows a LongArrayBuilder one long at a time, and encoding writes each long at its own
 * element index.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.LongSerializer;

public final class LongArraySerializer extends PrimitiveArrayCodec {
    public static final LongArraySerializer INSTANCE = new LongArraySerializer(LongSerializer.INSTANCE);

    public LongArraySerializer(KSerializer elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public final int getSize(Object obj) {
        long[] array = (long[]) obj;
        array.getClass();
        return array.length;
    }

    @Override
    public final void readFrom(CompositeDecoder reader, int index, Object obj) {
        LongArrayBuilder builder = (LongArrayBuilder) obj;
        builder.getClass();
        long value = reader.decodeLongElement(schema, index);
        // Room is ensured before the write, so position is the next free slot; the post-increment
        // stores at the old position, so position 3 writes buffer[3] and leaves 4.
        ArrayBuilder.ensureRoom(builder);
        int position = builder.position;
        builder.position = position + 1;
        builder.buffer[position] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        long[] array = (long[]) obj;
        array.getClass();
        LongArrayBuilder builder = new LongArrayBuilder();
        // The given array is installed directly as the buffer, and position starts past its last
        // element, so decoded values are appended after existing ones.
        builder.buffer = array;
        builder.position = array.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object newEmpty() {
        return new long[0];
    }

    @Override
    public final void writeTo(CompositeEncoder out, Object obj, int index) {
        long[] collection = (long[]) obj;
        out.getClass();
        collection.getClass();
        // index serves as the element count: with index 3, only collection[0] to collection[2] are
        // written, at element indices 0, 1 and 2.
        for (int i = 0; i < index; i++) {
            long value = collection[i];
            out.encodeLongElement(schema, i, value);
        }
    }
}
