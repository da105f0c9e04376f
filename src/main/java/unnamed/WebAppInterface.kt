/*
 * Page scripts call these methods, and each one either hops to the activity's UI thread through
 * onMain or launches work on the application scope with the IO dispatcher. Bridge calls arrive on
 * a WebView background thread, so nothing here touches views directly. The activity is held only
 * weakly: once it is gone, every onMain task is dropped without notice, while IO jobs keep running
 * on the application context.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.webkit.JavascriptInterface
import com.example.nony.NonyApp
import com.example.nony.ui.MainActivity
import com.example.nony.vpn.core.TunVpnService
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The page's JavaScript bridge (added to the WebView as [NAME]). Each method is an entry point
 * into one of the app's jobs; work that touches the activity runs on its main thread.
 */
class WebAppInterface(activity: MainActivity) {
    /**
     * The casts to NonyApp below rely on this being that Application subclass.
     */
    @JvmField val context: Context = activity.applicationContext
    @JvmField val activityRef = WeakReference(activity)
    /**
     * Kotlin's default lazy is synchronized, so the gateway is built once, on first access.
     */
    @JvmField val gateway: Lazy<SecureStoreGateway> = lazy { SecureStoreGateway(context) }

    private fun onMain(task: Runnable) {
        // runOnUiThread runs the task at once on the UI thread and posts it from any other thread;
        // with the activity collected it never runs.
        activityRef.get()?.runOnUiThread(task)
    }

    /** The page is mounted: safe-area variables, the parked push payload and screen. */
    @JavascriptInterface
    fun onReactReady() = onMain(ActivityTaskRunner(this, 0))

    @JavascriptInterface
    fun startTelegramLogin() = onMain(ActivityTaskRunner(this, 1))

    @JavascriptInterface
    fun clearWebData() = onMain(ActivityTaskRunner(this, 3))

    @JavascriptInterface
    fun minimize() = onMain(ActivityTaskRunner(this, 4))

    /** Stores the page's theme choice and applies it to the window. */
    @JavascriptInterface
    fun setTheme(dark: Boolean) {
        // With no live activity the call does nothing, so the choice is not even stored.
        val activity = activityRef.get() ?: return
        (context as NonyApp).appScope.launch(Dispatchers.IO) { FlowCollector(activity, dark, 0).invoke() }
        // Saving and applying start independently, so the window may change before or after the
        // choice is stored.
        onMain(TunnelNotifyTask(this, dark, 0))
    }

    /** The page's connect/disconnect toggle in a mode; a name that is no mode is tg, as in the service. */
    @JavascriptInterface
    fun toggleVpn(mode: String) =
        onMain(TaskDispatcher(25, this, ProxyType.named(mode) ?: ProxyType.tg))

    /** Keeps the page's chosen mode as the last one, which the tile and the shortcuts start. */
    @JavascriptInterface
    fun setVpnMode(mode: String) {
        (context as NonyApp).appScope.launch(Dispatchers.IO) { SubscriptionNotifier(this@WebAppInterface, mode, 1).run() }
    }

    /** Asks the service to retry: counters reset and the subscription refetched. */
    @JavascriptInterface
    fun retryVpn() {
        // startService can throw IllegalStateException while the app is in the background on API
        // 26 and later.
        context.startService(Intent(context, TunVpnService::class.java).setAction("com.nony.RETRY_VPN"))
    }

    /** Keeps, verifies and parses a subscription link; the page hears onSubscriptionReady or Failed. */
    @JavascriptInterface
    fun addSubscription(link: String) {
        (context as NonyApp).appScope.launch(Dispatchers.IO) { SubscriptionNotifier(this@WebAppInterface, link, 0).run() }
    }

    /** Logout: the session and files gone (AppHelper.clearSession), web data cleared, the device seat released. */
    @JavascriptInterface
    fun logout() {
        (context as NonyApp).appScope.launch(Dispatchers.IO) {
            // Read before clearSession wipes it, since the release call below needs it.
            val session = SessionStore.load(SecureStorage(context))
            AppHelper(0).clearSession(context)
            onMain(ActivityTaskRunner(this@WebAppInterface, 3))
            // Only a complete session releases the seat; local data is gone either way.
            if (session != null && session.isComplete) {
                runTask(ApiTaskCoroutine(SlotManager(), session, null, 2))
            }
        }
    }

    /** A problem report ({text, attachLog}); the page hears onReportResult. */
    @JavascriptInterface
    fun sendReport(json: String) {
        (context as NonyApp).appScope.launch(Dispatchers.IO) { runTask(ApiTaskCoroutine(this@WebAppInterface, json, null, 1)) }
    }

    /** Shares the log's tail through the system chooser. */
    @JavascriptInterface
    fun shareLog() {
        (context as NonyApp).appScope.launch(Dispatchers.IO) { runTask(ConfigTask(this@WebAppInterface, null, 2)) }
    }

    /**
     * Treats the task as a suspend lambda with a CoroutineScope receiver and runs it in this
     * coroutine; any other object throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun CoroutineScope.runTask(task: Any) = (task as suspend CoroutineScope.() -> Any?).invoke(this)

    companion object {
        // Scripts reach the bridge by this global name, as in Android.minimize().
        const val NAME = "Android"
    }
}
