package unnamed

import android.content.Context
import android.webkit.JavascriptInterface
import com.example.nony.NonyApp
import com.example.nony.ui.MainActivity
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The page's JavaScript bridge (added to the WebView as [NAME]). Each method is an entry point
 * into one of the app's jobs; work that touches the activity runs on its main thread.
 */
class WebAppInterface(activity: MainActivity) {
    @JvmField val context: Context = activity.applicationContext
    @JvmField val activityRef = WeakReference(activity)
    @JvmField val gateway: Lazy<SecureStoreGateway> = lazy { SecureStoreGateway(context) }

    private fun onMain(task: Runnable) {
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
        val activity = activityRef.get() ?: return
        (context as NonyApp).appScope.launch(Dispatchers.IO) { FlowCollector(activity, dark, 0).invoke() }
        onMain(TunnelNotifyTask(this, dark, 0))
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
            val session = SessionStore.load(SecureStorage(context))
            AppHelper(0).clearSession(context)
            onMain(ActivityTaskRunner(this@WebAppInterface, 3))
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

    @Suppress("UNCHECKED_CAST")
    private suspend fun CoroutineScope.runTask(task: Any) = (task as suspend CoroutineScope.() -> Any?).invoke(this)

    companion object {
        const val NAME = "Android"
    }
}
