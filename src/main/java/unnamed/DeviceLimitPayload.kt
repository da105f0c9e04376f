// The app's device-limit broadcast payload (`payload` extra of com.nony.VPN_DEVICE_LIMIT) with its serializer, written by hand as the build has no serialization plugin.
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

class DeviceLimitPayload(
    @JvmField val phase: String,
    @JvmField val limit: Int,
    @JvmField val active: Int,
    @JvmField val devices: List<String>,
) {
    companion object {
        /**
         * Always returns the same private object, so callers cannot build another serializer.
         */
        fun serializer(): KSerializer<DeviceLimitPayload> = Serializer
    }

    private object Serializer : KSerializer<DeviceLimitPayload> {
        /**
         * Built once and shared by the descriptor element, the encoder and the decoder, so all
         * three agree on the list format.
         */
        private val devicesSerializer = ListSerializer(String.serializer())
        /**
         * Element order fixes the indices used below (phase 0, limit 1, active 2, devices 3), so
         * reordering an element means changing both methods.
         */
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("DeviceLimitPayload") {
            element("phase", String.serializer().descriptor)
            element("limit", Int.serializer().descriptor)
            element("active", Int.serializer().descriptor)
            element("devices", devicesSerializer.descriptor)
        }

        override fun serialize(encoder: Encoder, value: DeviceLimitPayload) = encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.phase)
            encodeIntElement(descriptor, 1, value.limit)
            encodeIntElement(descriptor, 2, value.active)
            encodeSerializableElement(descriptor, 3, devicesSerializer, value.devices)
        }

        override fun deserialize(decoder: Decoder): DeviceLimitPayload = decoder.decodeStructure(descriptor) {
            // Fields absent from the input keep these defaults; for example, input carrying only
            // phase "x" yields limit 0, active 0 and an empty device list.
            var phase = ""
            var limit = 0
            var active = 0
            var devices = emptyList<String>()
            // Loops until the decoder reports DECODE_DONE; a repeated index overwrites the earlier
            // value, and any index outside 0..3 throws IllegalStateException through error.
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> phase = decodeStringElement(descriptor, 0)
                    1 -> limit = decodeIntElement(descriptor, 1)
                    2 -> active = decodeIntElement(descriptor, 2)
                    3 -> devices = decodeSerializableElement(descriptor, 3, devicesSerializer)
                    CompositeDecoder.DECODE_DONE -> break
                    else -> error("Unexpected index $index")
                }
            }
            DeviceLimitPayload(phase, limit, active, devices)
        }
    }
}
