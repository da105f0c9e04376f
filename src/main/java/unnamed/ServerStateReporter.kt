package unnamed

import com.example.nony.vpn.core.TunVpnService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/** Stores the name of [server] and checks the device limit before connecting. */
internal class ServerStateReporter(
    private val vpnService: TunVpnService,
    private val server: ServerType,
) : suspend (CoroutineScope) -> Unit {
    private var kind = 2

    /** Lambda form for Java: kind 0 reportStored, 1 reportAlways, 2 reportProbe. */
    constructor(vpnService: TunVpnService, server: ServerType, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) : this(vpnService, server) {
        this.kind = kind
    }

    override suspend fun invoke(scope: CoroutineScope) = when (kind) {
        0 -> reportStored()
        1 -> reportAlways()
        else -> reportProbe()
    }

    suspend fun reportStored() {
        (vpnService.running.value as SecureStoreGateway).fetchEntry(server.name)
    }

    suspend fun reportAlways() {
        (vpnService.running.value as SecureStoreGateway).fetchEntry(server.name)
    }

    internal suspend fun reportProbe() {
        val coreManager = vpnService.coreManager
        val session =
            withContext(Dispatchers.IO) {
                vpnService.loadSession()
            }

        // With no session or an invalid one, the device check is skipped and the server is applied
        // at once.
        if (session == null || !session.isValid()) {
            coreManager.applyServerType(server)
            return
        }

        val result = withContext(Dispatchers.IO) { session.checkDevices() }

        // If the connection stopped while the check ran, the result is dropped and nothing is
        // applied.
        if (vpnService.connection.isActive) {
            if (result is DeviceLimitReached) vpnService.notifyDeviceLimit(result.details, CheckPhase.PRECONNECT)
            else
                coreManager.applyServerType(server)
        }
    }
}
