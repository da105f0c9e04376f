package unnamed;

public final class ShortSerializer implements Node2 {
    public static final ShortSerializer INSTANCE = new ShortSerializer();
    public static final PrimitiveTypeDescriptor descriptor = new PrimitiveTypeDescriptor("kotlin.Short", IntConstantCache.octonaryType);

    @Override
    public final Object read(ValueDecoder decoder) {
        return decoder.decodeShort();
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void write(ValueEncoder encoder, Object value) {
        encoder.encodeShort(((Number) value).shortValue());
    }
}
