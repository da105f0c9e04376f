// The app's kotlinx.serialization serializer of DeviceLimit (the plugin's generated shape): limit, active, devices, each optional.
package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DeviceLimitSerializer implements GeneratedSerializer {
    public static final DeviceLimitSerializer INSTANCE = new DeviceLimitSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor names INSTANCE as its serializer, so INSTANCE must already be assigned;
        // declaring that field above this block makes it assigned first.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("unnamed.DeviceLimit", INSTANCE, 3);
        // The true flag marks each element optional, so input lacking it still decodes; indices
        // follow this order: limit 0, active 1, devices 2.
        builder.addElement("limit", true);
        builder.addElement("active", true);
        builder.addElement("devices", true);
        descriptor = builder;
    }

    private static KSerializer devicesSerializer() {
        // Fetched through getValue on every call rather than cached here; slot 2 matches the
        // devices element index.
        return (KSerializer) DeviceLimit.$childSerializers[2].getValue();
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder structure = decoder.beginStructure(descriptor);
        // Bit mask of the fields present in the input.
        int seen = 0;
        int limit = 0;
        int active = 0;
        List devices = null;
        // -1 is CompositeDecoder.DECODE_DONE; for example, input with only active and devices sets
        // seen to 2|4 = 6, and limit stays 0 when passed on.
        for (int index = structure.decodeElementIndex(descriptor); index != -1; index = structure.decodeElementIndex(descriptor)) {
            switch (index) {
                case 0:
                    limit = structure.decodeIntElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    active = structure.decodeIntElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    // The list read so far goes in as the previous value, so a repeated devices
                    // key is decoded against it; it is null on first sight.
                    devices = (List) structure.decodeSerializableElement(descriptor, 2, devicesSerializer(), devices);
                    seen |= 4;
                    break;
                default:
                    // Any index beyond 2 aborts decoding with UnknownFieldException rather than
                    // skipping the field.
                    throw new UnknownFieldException(index);
            }
        }
        structure.endStructure(descriptor);
        // seen is passed along with the values, so DeviceLimit receives which fields were present
        // in the input.
        return new DeviceLimit(seen, limit, active, devices);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, devicesSerializer()};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DeviceLimit limit = (DeviceLimit) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Defaults are skipped unless the format asks for them: limit 0 is written only when
        // shouldEncodeElementDefault returns true.
        if (output.shouldEncodeElementDefault(descriptor, 0) || limit.limit != 0) {
            output.encodeIntElement(descriptor, 0, limit.limit);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || limit.active != 0) {
            output.encodeIntElement(descriptor, 1, limit.active);
        }
        // An empty device list counts as the default and is left out the same way; for example,
        // limit 3, active 0 and no devices encodes only limit.
        if (output.shouldEncodeElementDefault(descriptor, 2) || !limit.devices.isEmpty()) {
            output.encodeSerializableElement(descriptor, 2, devicesSerializer(), limit.devices);
        }
        output.endStructure(descriptor);
    }
}
