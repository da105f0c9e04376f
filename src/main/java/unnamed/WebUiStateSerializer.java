/*
 * kotlinx.serialization serializer for WebUiState, with three optional elements: activeHash,
 * previousHash and lastCheckUnix. Decoding accepts the elements in any order, records in a bit
 * mask which ones appeared, and passes that mask to the WebUiState constructor. Encoding skips any
 * element that holds its default value unless the encoder asks for defaults. childSerializers
 * lists the element serializers in the same index order as the descriptor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class WebUiStateSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so the descriptor is built with a non-null serializer
     * reference.
     */
    public static final WebUiStateSerializer INSTANCE = new WebUiStateSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.example.nony.datastorage.webui.WebUiState", INSTANCE, 3);
        // Passing true marks each element as optional, so the input may omit any of them; the
        // elements take indices 0, 1 and 2 in this order.
        builder.addElement("activeHash", true);
        builder.addElement("previousHash", true);
        builder.addElement("lastCheckUnix", true);
        descriptor = builder;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = WebUiStateSerializer.descriptor;
        CompositeDecoder structure = decoder.beginStructure(descriptor);
        // Bit mask of the fields present in the input.
        int seen = 0;
        String activeHash = null;
        String previousHash = null;
        long lastCheckUnix = 0L;
        int reading = 1;
        while (reading != 0) {
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop; any other index decodes one
            // element and sets its bit. Example: input holding only lastCheckUnix leaves seen at 4
            // and both hashes null.
            int index = structure.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            // Any index beyond the three declared elements is rejected.
                            throw new UnknownFieldException(index);
                        }
                        lastCheckUnix = structure.decodeLongElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    }
                    // Nullable element: the value read so far is passed in as the previous value,
                    // and null is accepted.
                    previousHash = structure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, previousHash);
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
    public final KSerializer[] childSerializers() {
        KSerializer nullableText = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        // The order must match element indices 0, 1 and 2: String, nullable String, Long.
        return new KSerializer[]{StringSerializer.INSTANCE, nullableText, LongSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        WebUiState state = (WebUiState) value;
        long lastCheckUnix = state.lastCheckUnix;
        String previousHash = state.previousHash;
        String activeHash = state.activeHash;
        SerialDescriptor descriptor = WebUiStateSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Each element is written only when the format encodes defaults or the value differs from
        // the one treated as its default here: "builtin" for activeHash, null for previousHash and
        // 0 for lastCheckUnix.
        if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(activeHash, "builtin")) {
            output.encodeStringElement(descriptor, 0, activeHash);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || previousHash != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, previousHash);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || lastCheckUnix != 0L) {
            output.encodeLongElement(descriptor, 2, lastCheckUnix);
        }
        output.endStructure(descriptor);
    }
}
