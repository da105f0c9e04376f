package unnamed

/** One server of a subscription, as XrayConfigParser.parseServer reads it from an Xray config. */
data class ServerConfig(
    @JvmField val remarks: String,
    @JvmField val proxyType: ProxyType,
    @JvmField val address: String,
    @JvmField val port: Int,
    @JvmField val serverId: String,
    @JvmField val encryption: String,
    @JvmField val network: String,
    @JvmField val publicKey: String,
    @JvmField val shortId: String,
    @JvmField val fingerprint: String,
    @JvmField val sni: String,
    @JvmField val spiderX: String,
    @JvmField val xhttpHost: String,
    @JvmField val xhttpMode: String,
    @JvmField val xhttpPath: String,
    @JvmField val grpcServiceName: String,
    @JvmField val rawOutboundJson: String,
)

/** A parsed subscription: the first config's routing and DNS, and its servers in saved order. */
data class ParsedSubscription(
    @JvmField val routing: String,
    @JvmField val dns: String,
    @JvmField val servers: List<ServerConfig>,
)
