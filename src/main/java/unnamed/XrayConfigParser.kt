package unnamed

import android.view.View
import android.view.ViewParent

import androidx.compose.runtime.Composer
import androidx.core.viewtree.getParentOrViewTreeDisjointParent
import androidx.lifecycle.LifecycleOwner

import bot.nony.app.R

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object XrayConfigParser {

    // ── Public entry point ────────────────────────────────────────────────────

    /**
     * Parses [jsonContent], a JSON array of Xray configs, into a [ParsedSubscription].
     *
     * Routing and DNS are taken from the first config; every config that parses
     * contributes one server, sorted with a comparator built from [savedServerOrder].
     *
     * Returns null for an empty array or on any parse error so callers can skip gracefully.
     */
    fun parseSubscription(
        jsonContent: String,
        savedServerOrder: Map<String, Int>
    ): ParsedSubscription? =
        runCatching {
            // A root that is not a JSON array throws, so the failure is logged and null is
            // returned.
            val root = Json.parseToJsonElement(jsonContent).jsonArray
            // An empty array returns null here without logging, unlike a parse failure.
            val first = root.firstOrNull() ?: return@runCatching null
            val xrayJson = first.jsonObject

            // ── Routing config ─────────────────────────────────────────────────
            val routing = xrayJson.getValue("routing").jsonObject.toString()

            // ── DNS config ─────────────────────────────────────────────────────
            val dns = xrayJson.getJsonObject("dns")
            // A missing or non-object "dns" becomes an empty string rather than failing.
            val dnsConfig = dns?.toString() ?: ""

            // ── Servers ──────────────────────────────────────────────────────
            // A non-object entry is skipped like any other server that does not parse.
            val servers = root.mapIndexedNotNull { idx, element ->
                (element as? JsonObject)?.let { parseServer(it, idx) }
            }.sortedWith(ServerOrderComparator(2, savedServerOrder))

            // Servers may be empty while routing is still returned.
            ParsedSubscription(
                routing = routing,
                dns = dnsConfig,
                servers = servers
            )
        }.getOrElse { e ->
            Logger.logError("XrayConfigParser", "parse: failed to parse subscription", e)
            null
        }

    // ── Server parsing ────────────────────────────────────────────────────────

    fun parseServer(xrayJson: JsonObject, index: Int): ServerConfig? =
        runCatching {
            // A missing or JSON-null "remarks" falls back to a zero-based name such as "Server 0".
            val remarks = xrayJson.getStringField("remarks") ?: "Server $index"
            // Throws when no outbound is tagged "proxy", which skips only this server.
            val proxyOutbound = xrayJson.findProxyOutbound()

            // ── stream settings ─────────────────────────────────────────
            val streamSettings = proxyOutbound.getValue("streamSettings").jsonObject
            // Only the first vnext entry and its first user are read; an empty array throws and
            // skips the server.
            val vnext = proxyOutbound.getValue("settings").jsonObject.getValue("vnext").jsonArray[0].jsonObject
            val user = vnext.getValue("users").jsonArray[0].jsonObject

            // "network" is required; the other stream blocks are optional.
            val network = streamSettings.getValue("network").jsonPrimitive.content
            // "xHTTPSettings" wins when both spellings are present.
            val xhttpSettings = streamSettings
                .getJsonObject("xHTTPSettings")
                ?: streamSettings.getJsonObject("xhttpSettings")
            val grpcSettings = streamSettings.getJsonObject("grpcSettings")
            val realitySettings = streamSettings.getJsonObject("realitySettings")

            // Absent reality, xhttp or grpc blocks give empty strings, never null fields.
            ServerConfig(
                remarks = remarks,
                proxyType = classifyTag(remarks),
                address = vnext.getValue("address").jsonPrimitive.content,
                port = vnext.getValue("port").jsonPrimitive.int,
                serverId = user.getValue("id").jsonPrimitive.content,
                encryption = user.getStringField("flow") ?: "",
                network = network,
                publicKey = realitySettings?.getStringField("publicKey") ?: "",
                shortId = realitySettings?.getStringField("shortId") ?: "",
                fingerprint = realitySettings?.getStringField("fingerprint") ?: "",
                sni = realitySettings?.getStringField("serverName") ?: "",
                spiderX = realitySettings?.getStringField("spiderX") ?: "",
                xhttpHost = xhttpSettings?.getStringField("host") ?: "",
                xhttpMode = xhttpSettings?.getStringField("mode") ?: "",
                xhttpPath = xhttpSettings?.getStringField("path") ?: "",
                grpcServiceName = grpcSettings?.getStringField("serviceName") ?: "",
                rawOutboundJson = proxyOutbound.toString()
            )
        }.getOrElse { e ->
            Logger.warn("XrayConfigParser", "parseServer: server #$index skipped", e)
            null
        }

    /**
     * Matching is case-insensitive, and the tg checks run first, so a remark matching both groups
     * is classed as tg.
     */
    fun classifyTag(tag: String): ProxyType {
        val t = tag.lowercase()
        return when {
            "тг" in t || "telegram" in t || "teleg" in t || "телег" in t -> ProxyType.tg
            "whitelist" in t || "вайтлист" in t || "white" in t ||
            "обход" in t || "wl" in t -> ProxyType.whitelist
            else -> ProxyType.vpn
        }
    }

    /**
     * Only the first outbound tagged "proxy" is used; a non-object entry throws.
     */
    fun JsonObject.findProxyOutbound(): JsonObject =
        this.getValue("outbounds").jsonArray
            .map { it.jsonObject }
            .first { it.getValue("tag").jsonPrimitive.content == "proxy" }

    /** Returns the value under [key] if it is a JSON object, otherwise null. */
    fun JsonObject.getJsonObject(key: String): JsonObject? = this[key] as? JsonObject

    /** Returns the content under [key] if it is a non-null JSON primitive, otherwise null. */
    fun JsonObject.getStringField(key: String): String? =
        (this[key] as? JsonPrimitive)?.contentOrNull

    // ── Other helpers ─────────────────────────────────────────────────────────

    /** Walks up from [view] and returns the first lifecycle owner stored in a view tag. */
    fun findViewTreeLifecycleOwner(view: View): LifecycleOwner? {
        // Starts with the view itself and returns null once the parent is not a View.
        var current: View? = view
        while (current != null) {
            val owner = current.getTag(R.id.view_tree_lifecycle_owner) as? LifecycleOwner
            if (owner != null) {
                return owner
            }
            val parent: ViewParent? = current.getParentOrViewTreeDisjointParent()
            current = parent as? View
        }
        return null
    }

    /** Remembers [value] and applies [block] unless the composer already holds an equal value. */
    fun updateIfChanged(block: (Any?, Any?) -> Unit, composer: Composer, value: Any?) {
        // When S is true the value is stored and block applied even if it is equal.
        if (!composer.inserting && composer.rememberedValue() == value) {
            return
        }
        composer.updateRememberedValue(value)
        composer.apply(value, block)
    }

    /** Runs [block] with a timeout of [timeMillis]; returns null when the timeout fires. */
    suspend fun runWithTimeoutOrNull(timeMillis: Long, block: (Any?, Any?) -> Any?): Any? {
        // A non-positive timeout returns null without running block.
        if (timeMillis <= 0L) {
            return null
        }
        @Suppress("UNCHECKED_CAST")
        return kotlinx.coroutines.withTimeoutOrNull(timeMillis, block as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
    }

    /**
     * Sizes 2 and 3 give a 5-byte result, the second array copied at offset 2; no arrays give an
     * empty one.
     */
    fun concat(vararg arrays: ByteArray): ByteArray {
        var total = 0
        for (array in arrays) {
            total += array.size
        }
        val result = ByteArray(total)
        var offset = 0
        for (array in arrays) {
            val length = array.size
            System.arraycopy(array, 0, result, offset, length)
            offset += length
        }
        return result
    }
}
