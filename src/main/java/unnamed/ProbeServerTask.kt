package unnamed

import com.example.nony.vpn.core.TunVpnService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ProbeServerTask(
    private val attempt: Int,
    private val address: String,
    private val fallbackAddress: String?,
    private val vpnService: TunVpnService,
) : suspend (CoroutineScope) -> Unit {
    /** Lambda form for Java (runtime.md section 3). */
    constructor(attempt: Int, address: String, fallbackAddress: String?, vpnService: TunVpnService, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(attempt, address, fallbackAddress, vpnService)

    override suspend fun invoke(scope: CoroutineScope) = probe()
    suspend fun probe() {
        val target = ProbeTarget(attempt, address)
        var status: ProbeResult
        if (fallbackAddress != null) {
            status = target.checkServerHealth()
            // A reachable fallback address counts as a successful probe
            if (status != ProbeResult.OK && ProbeTarget(attempt, fallbackAddress).checkServerHealth() == ProbeResult.OK) {
                status = ProbeResult.OK
            }
        } else {
            status = target.checkServerHealth()
        }

        Logger.log("Failover", "probe $address → $status")

        // A failure is dropped unless the network is known to have internet; a null network state
        // also drops it.
        if (status != ProbeResult.OK && vpnService.networkState?.hasInternet != true) {
            Logger.log("Failover", "probe failed, but no internet — ignoring")
            return
        }

        withContext(Dispatchers.Main) { vpnService.onProbeResult(status) }
    }
}
