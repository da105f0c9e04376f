// The tile's suspend lambdas in lambda form: 1 show the last mode from the VPN-state store, 0 start the VPN in the last mode (tg when none) and refresh.
package unnamed

import android.content.Intent
import com.example.nony.vpn.core.TunVpnService
import com.example.nony.vpn.core.VpnTileService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class RefreshCoroutine(
    private val tile: VpnTileService,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val lastMode = withContext(Dispatchers.IO) {
            SecureStoreGateway(tile).bridge.first().lastVpnMode
        }
        val mode = ProxyType.named(lastMode)
        if (kind == 1) {
            tile.updateTile(mode?.name ?: "", TunVpnService.running)
            return
        }
        val start = Intent(tile, TunVpnService::class.java)
            .setAction("com.nony.START_VPN")
            .putExtra("vpn_mode", (mode ?: ProxyType.tg).name)
        tile.startForegroundService(start)
        tile.refreshTile()
    }
}
