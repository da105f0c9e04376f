// Joins two WebView jobs to the app: the web-UI update check at each MainActivity start, and the WebView's proxy to the tunnel's state.
package unnamed

import android.content.Context
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

object WebUiUpdates {
    /** The update server (info at /info, zip at /webui.zip) and its key are not in the tree: settings nony.webui.url and nony.webui.keyset. */
    @JvmStatic
    fun check(context: Context) {
        // System.getProperty returns null when a property is unset, so if either one is missing
        // the call returns before any network use.
        val base = System.getProperty("nony.webui.url") ?: return
        val keyset = System.getProperty("nony.webui.keyset") ?: return
        // Runs on the caller's thread; any Exception, a bad keyset included, is logged and
        // swallowed, while Errors still propagate.
        try {
            WebUiUpdater(File(context.filesDir, "webui"), RemoteSource("$base/info", "$base/webui.zip"),
                SignatureVerifier.fromPublicKeyset(keyset)).checkForUpdate()
        } catch (e: Exception) {
            Logger.warn("WebUiUpdater", "update check failed", e)
        }
    }

    /** The tunnel is up: its local HTTP proxy port goes into the VPN state, and the WebView follows that state. */
    @JvmStatic
    fun tunnelUp(context: Context, mode: String, httpPort: Int) = runBlocking {
        // runBlocking holds the calling thread until bridge emits, so a call from the main thread
        // stalls it that long.
        val gateway = SecureStoreGateway(context)
        gateway.pollCount(httpPort)
        // first takes one emission and then cancels the collection.
        TunnelState.applyProxyOverride(gateway.bridge.first(), mode)
    }
}
