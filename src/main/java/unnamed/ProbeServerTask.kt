/*
 * Checks one server's health through a local SOCKS port and reports the result to the VPN service.
 * probe builds a ProbeTarget for the address and tries the fallback only after a non-OK result. It
 * logs the outcome and, unless a failure coincides with no known internet, passes it to
 * onProbeResult on the Main dispatcher.
 */
package unnamed

import com.example.nony.vpn.core.TunVpnService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ProbeServerTask(
    private val socksPort: Int,
    private val address: String,
    private val fallbackAddress: String?,
    private val vpnService: TunVpnService,
) : suspend (CoroutineScope) -> Unit {
    /** Lambda form for Java. */
    constructor(socksPort: Int, address: String, fallbackAddress: String?, vpnService: TunVpnService, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(socksPort, address, fallbackAddress, vpnService)

    override suspend fun invoke(scope: CoroutineScope) = probe()
    suspend fun probe() {
        val target = ProbeTarget(socksPort, address)
        // Mutable because a reachable fallback can upgrade the primary result.
        var status: ProbeResult
        if (fallbackAddress != null) {
            status = target.checkServerHealth()
            // A reachable fallback address counts as a successful probe
            if (status != ProbeResult.OK && ProbeTarget(socksPort, fallbackAddress).checkServerHealth() == ProbeResult.OK) {
                status = ProbeResult.OK
            }
        } else {
            status = target.checkServerHealth()
        }

        Logger.log("Failover", "probe $address → $status")

        // A failure is dropped when networkMonitor is null or reports no internet, as != true
        // covers both; an OK result always goes on.
        if (status != ProbeResult.OK && vpnService.networkMonitor?.hasInternet != true) {
            Logger.log("Failover", "probe failed, but no internet — ignoring")
            return
        }

        // Delivers the result to the service on the Main dispatcher.
        withContext(Dispatchers.Main) { vpnService.onProbeResult(status) }
    }
}
