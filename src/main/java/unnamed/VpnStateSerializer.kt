// The app's JSON Serializer<VpnState> for the VPN-state DataStore; a missing field takes VpnState's default.
package unnamed

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import java.io.InputStream
import java.io.OutputStream
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

internal object VpnStateSerializer : Serializer<VpnState> {
    /**
     * DataStore returns this value when no file exists yet.
     */
    override val defaultValue: VpnState = VpnState(0, 0, null, null)

    override suspend fun readFrom(input: InputStream): VpnState =
        try {
            // Reads the whole stream into memory as UTF-8; parse errors and a root that is not an
            // object throw IllegalArgumentException subtypes, which the catch turns into
            // CorruptionException.
            val json = Json.parseToJsonElement(input.readBytes().decodeToString()).jsonObject
            val status = json["status"]?.jsonPrimitive?.content
            val lastVpnMode = json["lastVpnMode"]?.jsonPrimitive?.content
            // A value that is not an integer throws here and is caught below as well.
            val errorCode = json["errorCode"]?.jsonPrimitive?.int
            // The mask constructor gives each absent field its default.
            val seen = (if (status != null) 1 else 0) or (if (lastVpnMode != null) 2 else 0) or (if (errorCode != null) 4 else 0)
            VpnState(seen, errorCode ?: 0, status, lastVpnMode)
        } catch (e: IllegalArgumentException) {
            // DataStore treats this as a corrupt file, which a configured corruption handler may
            // replace; without one, the read fails.
            throw CorruptionException("VpnState: unreadable JSON", e)
        }

    override suspend fun writeTo(t: VpnState, output: OutputStream) {
        val json = buildJsonObject {
            put("status", t.status)
            put("lastVpnMode", t.lastVpnMode)
            put("errorCode", t.errorCode)
        }
        // Writes compact JSON as UTF-8 without closing output, which stays with the caller.
        output.write(json.toString().encodeToByteArray())
    }
}
