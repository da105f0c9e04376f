// The VPN-core and failover names the Kotlin callers use, pointing at the fullest forms (names.md): mode, probe result, phase enums, failover events, service and failover-state members.
package unnamed

import com.example.nony.vpn.core.TunVpnService

typealias ServerType = ProxyType
typealias FailoverStatus = ConnectionPhase
typealias CheckPhase = ServicePhase

/** FailoverRetryCoroutine's events as the service handles them. */
typealias ProgressEvent = ServerRotation
typealias RetryScheduledEvent = RetryDelay

enum class FailoverError { CANNOT_CONNECT }

/** After a refetch the failover round starts with a probe. */
val ConnectingEvent: FailoverEvent get() = Marker.PROBE

@Suppress("UNUSED_PARAMETER")
fun ErrorEvent(error: FailoverError): FailoverEvent = StatusEvent(ConnectState.INACTIVE)

/** The lazy VPN-state store (`deferredTask`), the network watcher and the service scope. */
val TunVpnService.running: Lazy<Any?> get() = deferredTask
val TunVpnService.networkState: NetworkWatcher? get() = networkMonitor
val TunVpnService.connection get() = scope

fun VpnConnectionController.applyServerType(mode: ProxyType) = connect(mode)

/** The failover state's slots under FailoverRetryCoroutine's names. */
var TunnelState.mode: Int
    get() = retryDelay
    set(value) { retryDelay = value }
var TunnelState.status: ConnectionPhase
    get() = phase
    set(value) { phase = value }
var TunnelState.retryCount: Int
    get() = attempts
    set(value) { attempts = value }
var TunnelState.errorCount: Int
    get() = elapsed
    set(value) { elapsed = value }
