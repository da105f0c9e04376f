// The problem report's JSON body, with its kotlinx serializer (written out: the build has no serialization plugin).
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * The three nullable fields are left out of the JSON when null, while text and log are always
 * written.
 */
class ReportPayload(
    @JvmField val name: String?,
    @JvmField val sessionToken: String?,
    @JvmField val csrfToken: String?,
    @JvmField val text: String,
    @JvmField val log: String,
) {
    companion object {
        fun serializer(): KSerializer<ReportPayload> = ReportPayloadSerializer
    }
}

object ReportPayloadSerializer : KSerializer<ReportPayload> {
    /**
     * Element indices 0 to 4 follow this order, and both serialize and deserialize address
     * elements by these positions, so reordering here changes both.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ReportPayload") {
        element<String?>("name")
        element<String?>("sessionToken")
        element<String?>("csrfToken")
        element<String>("text")
        element<String>("log")
    }

    override fun serialize(encoder: Encoder, value: ReportPayload) = encoder.encodeStructure(descriptor) {
        // A null name or token is skipped rather than written as JSON null, so with no session the
        // object holds only text and log.
        value.name?.let { encodeStringElement(descriptor, 0, it) }
        value.sessionToken?.let { encodeStringElement(descriptor, 1, it) }
        value.csrfToken?.let { encodeStringElement(descriptor, 2, it) }
        encodeStringElement(descriptor, 3, value.text)
        encodeStringElement(descriptor, 4, value.log)
    }

    /**
     * Takes elements in whatever order the decoder yields their indices until DECODE_DONE, and
     * puts each value in its slot of values.
     */
    override fun deserialize(decoder: Decoder): ReportPayload = decoder.decodeStructure(descriptor) {
        val values = arrayOfNulls<String>(5)
        while (true) {
            val index = decodeElementIndex(descriptor)
            if (index == CompositeDecoder.DECODE_DONE) break
            values[index] = decodeStringElement(descriptor, index)
        }
        // Absent name or tokens stay null, but absent text or log become empty strings; for
        // example, {"text":"hi"} gives log "".
        ReportPayload(values[0], values[1], values[2], values[3] ?: "", values[4] ?: "")
    }
}
