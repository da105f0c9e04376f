package unnamed

import com.example.nony.vpn.core.TunVpnService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/** Stores the name of [mode] and checks the device limit before connecting. */
internal class ServerStateReporter(
    private val vpnService: TunVpnService,
    private val mode: ProxyType,
) : suspend (CoroutineScope) -> Unit {
    private var kind = 2

    /** Lambda form for Java: kind 0 reportStored, 1 reportAlways, 2 reportProbe. */
    constructor(vpnService: TunVpnService, mode: ProxyType, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) : this(vpnService, mode) {
        this.kind = kind
    }

    override suspend fun invoke(scope: CoroutineScope) = when (kind) {
        0 -> reportStored()
        1 -> reportAlways()
        else -> reportProbe()
    }

    suspend fun reportStored() {
        (vpnService.vpnStateStore.value as SecureStoreGateway).fetchEntry(mode.name)
    }

    suspend fun reportAlways() {
        (vpnService.vpnStateStore.value as SecureStoreGateway).fetchEntry(mode.name)
    }

    internal suspend fun reportProbe() {
        val coreManager = vpnService.coreManager
        val session =
            withContext(Dispatchers.IO) {
                vpnService.loadSession()
            }

        // With no session or an invalid one, the device check is skipped and the mode is applied
        // at once.
        if (session == null || !session.isValid()) {
            coreManager.connect(mode)
            return
        }

        val result = withContext(Dispatchers.IO) { session.checkDevices() }

        // If the connection stopped while the check ran, the result is dropped and nothing is
        // applied.
        if (vpnService.scope.isActive) {
            if (result is DeviceLimitReached) vpnService.notifyDeviceLimit(result.details, ServicePhase.PRECONNECT)
            else
                coreManager.connect(mode)
        }
    }
}
