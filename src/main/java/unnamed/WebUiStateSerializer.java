package unnamed;

public final class WebUiStateSerializer implements SerializerContract {
    public static final WebUiStateSerializer INSTANCE = new WebUiStateSerializer();
    private static final SerialShape descriptor;

    static {
        PluginDescriptor builder = new PluginDescriptor("com.example.nony.datastorage.webui.WebUiState", INSTANCE, 3);
        builder.addElement("activeHash", true);
        builder.addElement("previousHash", true);
        builder.addElement("lastCheckUnix", true);
        descriptor = builder;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        SerialShape descriptor = WebUiStateSerializer.descriptor;
        StructureDecoder structure = decoder.beginStructure(descriptor);
        // Bit mask of the fields present in the input.
        int seen = 0;
        String activeHash = null;
        String previousHash = null;
        long lastCheckUnix = 0L;
        int reading = 1;
        while (reading != 0) {
            int index = structure.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new UnexpectedIndexException(index);
                        }
                        lastCheckUnix = structure.decodeLongElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    }
                    TextSerializer text = TextSerializer.INSTANCE;
                    previousHash = (String) structure.decodeNullableElement(descriptor, 1, previousHash);
                    seen |= 2;
                    continue;
                }
                activeHash = structure.decodeStringElement(descriptor, 0);
                seen |= 1;
                continue;
            }
            reading = 0;
        }
        structure.endStructure(descriptor);
        return new WebUiState(seen, activeHash, previousHash, lastCheckUnix);
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        ValueSerializer nullableText = SerializerFactories.nullableText();
        return new ValueSerializer[]{TextSerializer.INSTANCE, nullableText, WholeNumberSerializer.INSTANCE};
    }

    @Override
    public final SerialShape getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        WebUiState state = (WebUiState) value;
        long lastCheckUnix = state.lastCheckUnix;
        String previousHash = state.previousHash;
        String activeHash = state.activeHash;
        SerialShape descriptor = WebUiStateSerializer.descriptor;
        ValueEncoder output = encoder.beginStructure(descriptor);
        if (output.shouldEncodeElementDefault(descriptor) || !ArrayUtils.areEqual(activeHash, "builtin")) {
            output.encodeStringElement(descriptor, 0, activeHash);
        }
        if (output.shouldEncodeElementDefault(descriptor) || previousHash != null) {
            TextSerializer text = TextSerializer.INSTANCE;
            output.encodeNullableElement(descriptor, 1, previousHash);
        }
        if (output.shouldEncodeElementDefault(descriptor) || lastCheckUnix != 0L) {
            output.encodeElement(descriptor, 2);
            output.encodeLong(lastCheckUnix);
        }
        output.endStructure(descriptor);
    }
}
