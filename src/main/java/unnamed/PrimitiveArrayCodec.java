// Stand-in for kotlinx.serialization's internal PrimitiveArraySerializer: the members that LongArraySerializer uses.
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PrimitiveArrayDescriptor;

public abstract class PrimitiveArrayCodec {
    public final SerialDescriptor schema;

    public PrimitiveArrayCodec(KSerializer primitiveSerializer) {
        this.schema = new PrimitiveArrayDescriptor(primitiveSerializer.getDescriptor());
    }

    public abstract int getSize(Object obj);

    public abstract void readFrom(CompositeDecoder reader, int index, Object obj);

    public abstract Object toBuilder(Object obj);

    public abstract Object newEmpty();

    public abstract void writeTo(CompositeEncoder out, Object obj, int index);
}
