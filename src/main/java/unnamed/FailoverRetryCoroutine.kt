/*
 * Handles what follows a subscription refetch for a failing VPN tunnel, and clears stored
 * connection flags. refetchSubscription asks coreManager for servers, then on the Main dispatcher
 * passes the count to a new instance's connectAfterFailure. That method either restarts connecting
 * from server 0 or counts a failure and schedules a capped retry, writing into
 * vpnService.tunnelState before sending events to handleEvents. The other steps remove the
 * "disconnected" or "connected" entry from the secure store, and an integer kind chooses which
 * step invoke runs.
 */
package unnamed

import com.example.nony.vpn.core.TunVpnService
import kotlin.math.min
import kotlin.time.Duration.Companion.minutes
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Failover steps run for [vpnService]: scheduling retries, refetching servers and storing the connection state. */
internal class FailoverRetryCoroutine(
    private val vpnService: TunVpnService,
    private var serverCount: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The primary constructor leaves this at 0, so invoke runs connectAfterFailure.
     */
    private var kind = 0

    /** Lambda form for Java: kind 0 connectAfterFailure, 1 refetchSubscription, 2 reconnectSecureStore, 3 connectSecureStore, 4 connectedSecureStore. */
    constructor(vpnService: TunVpnService, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) : this(vpnService, 0) {
        this.kind = kind
    }

    override suspend fun invoke(scope: CoroutineScope) = when (kind) {
        0 -> connectAfterFailure()
        1 -> refetchSubscription()
        2 -> reconnectSecureStore()
        3 -> connectSecureStore()
        else -> connectedSecureStore()
    }

    internal suspend fun connectAfterFailure() {
        // A positive count is the number of servers received for the mode, so all failure
        // counters are reset.
        if (serverCount > 0) {
            vpnService.tunnelState.serverCount = serverCount
            vpnService.tunnelState.failures = 0
            // The next retry is 30 s plus jitter times 60 s from now; a jitter value of 0.5 gives
            // now + 60000 ms.
            vpnService.tunnelState.nextRetryAt = System.currentTimeMillis() + 30_000 + ((vpnService.tunnelState.jitter.next() as Number).toDouble() * 60_000.0).toLong()
            vpnService.tunnelState.phase = ConnectionPhase.CONNECTING
            vpnService.tunnelState.serverIndex = 0
            vpnService.tunnelState.failedProbes = 0
            // The rotation to index 0 is sent before the probe marker, so the probe targets the
            // first server.
            vpnService.handleEvents(listOf(ServerRotation(0), Marker.PROBE))
        } else {
            vpnService.tunnelState.failures++
            val retryAfterInMs = 30_000 + ((vpnService.tunnelState.jitter.next() as Number).toDouble() * 60_000.0).toLong()
            // Each failure adds 60 s, capped at 30 minutes: with 2 failures and jitter 0.5 this is
            // min(60000 + 120000, 1800000) = 180000 ms.
            val backoffInMs = min(retryAfterInMs + 60_000L * vpnService.tunnelState.failures, 30.minutes.inWholeMilliseconds)
            vpnService.tunnelState.nextRetryAt = System.currentTimeMillis() + backoffInMs

            vpnService.tunnelState.phase = ConnectionPhase.NO_SERVERS
            // The service is told the tunnel is inactive and how long the wait is.
            vpnService.handleEvents(listOf(StatusEvent(ConnectState.INACTIVE), RetryDelay(backoffInMs)))
        }
    }

    suspend fun refetchSubscription() {
        // The returned count drives the branch in connectAfterFailure, where zero or less counts
        // as a failure.
        val serverCount = vpnService.coreManager.refetchSubscription(null)
        Logger.log("Failover", "refetch: servers received for mode = ${serverCount}")
        // Runs on Main in a new instance that carries the refetched server count.
        withContext(Dispatchers.Main) { FailoverRetryCoroutine(vpnService, serverCount).connectAfterFailure() }
    }

    suspend fun reconnectSecureStore() {
        (vpnService.vpnStateStore.value as SecureStoreGateway).removeEntry("disconnected")
    }

    /**
     * Removes the "disconnected" entry on the IO dispatcher rather than the caller's.
     */
    suspend fun connectSecureStore() {
        withContext(Dispatchers.IO) {
            reconnectSecureStore()
        }
    }

    suspend fun connectedSecureStore() {
        (vpnService.vpnStateStore.value as SecureStoreGateway).removeEntry("connected")
    }
}
