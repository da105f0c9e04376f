/*
 * Puts the activity's single WebView screen into Compose. invoke keeps its ScreenState and
 * SessionController in fields, so every recomposition reuses them. When the WebView is created,
 * attach configures it, exposes WebAppInterface, and publishes the activity and its callbacks to
 * TunnelState before letting the splash go.
 */
package unnamed

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.lifecycleScope
import com.example.nony.NonyApp
import com.example.nony.ui.MainActivity
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers

/** The app's WebViewClient: the page's navigation stays in the WebView. */
class PlatformWebViewClient : WebViewClient()

/**
 * MainActivity's Compose content: the app's WebView, loading the installed web-UI bundle that
 * ConfigTask case 1 picks or else the bundled page, with the JavaScript bridge added. The first
 * WebView releases the splash.
 */
class MainContent(private val isDark: Boolean, private val splash: SplashState) : (Composer, Int) -> Unit {
    private var state: ScreenState? = null
    private var controller: SessionController? = null

    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, changed: Int) {
        val activity = composer.consume(LocalContext) as MainActivity
        // This is built once per MainContent instance, so pageUrl and its blocking read run only
        // on the first composition.
        val state = state ?: ScreenState(pageUrl(activity.application as NonyApp)).also { state = it }
        val controller = controller ?: SessionController(activity.lifecycleScope).also { controller = it }
        AppUtils.composeContent(
            state, Modifier, true, controller,
            { webView -> attach(activity, webView as WebView) },
            { Unit },
            PlatformWebViewParams(PlatformWebViewClient()),
            GroupComposer(composer), 1,
        )
    }

    private fun attach(activity: MainActivity, webView: WebView) {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.allowFileAccess = true
        // Colour 0 is fully transparent, so whatever lies behind the WebView shows until the page
        // paints.
        webView.setBackgroundColor(0)
        webView.addJavascriptInterface(WebAppInterface(activity), WebAppInterface.NAME)
        // The reference is held weakly, so the activity's field does not keep the WebView alive on
        // its own.
        activity.webViewRef = WeakReference(webView)
        // All four assignments happen under one lock, so code that also locks stateLock sees them
        // together.
        synchronized(TunnelState.stateLock) {
            TunnelState.mainActivity = activity
            TunnelState.fallbackConfig = ActivityCallback(activity, 1)
            PushTokenRegistrar.tokenListener = ActivityCallback(activity, 0)
            TunnelState.tunnelConfig = MainActivityAction(activity, 1)
        }
        splash.keep = false
    }

    companion object {
        const val BUNDLED_PAGE = "file:///android_asset/web/index.html"

        /** The active (or previous) installed bundle's index.html, else the bundled page. */
        @JvmStatic
        fun pageUrl(app: NonyApp): String {
            // This blocks the calling thread, here the composition, until ConfigTask kind 1
            // finishes on the IO dispatcher. A null result means there is no installed bundle.
            val dir = CoroutineBuilders.runBlocking(Dispatchers.IO, ConfigTask(app, null, 1)) as File?
            return if (dir != null) "file://" + File(dir, "index.html").path else BUNDLED_PAGE
        }
    }
}
