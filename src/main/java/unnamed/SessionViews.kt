// Stand-in for compose-webview-multiplatform's inner Android WebView composable (not served here): an AndroidView hosting the WebView.
@file:JvmName("SessionViews")

package unnamed

import android.content.Context
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Creates or adopts the WebView, makes it the state's current item and loads the state's URL.
 * Because load records that URL, a follow started later does not reload it on its first emission.
 */
@Composable
fun launchSession(
    state: ScreenState,
    modifier: Modifier,
    captureBackPresses: Boolean,
    navigator: SessionController,
    onCreated: (WebView) -> Any?,
    onDispose: (WebView) -> Any?,
    platformWebViewParams: PlatformWebViewParams?,
    factory: ((Context) -> Any?)?,
) {
    // factory runs once, when the view is first made: a missing factory or a null result gives a
    // new WebView, and any other non-WebView result throws ClassCastException. onRelease clears
    // currentItem after onDispose.
    AndroidView(
        factory = { context ->
            val webView = factory?.invoke(context) as WebView? ?: WebView(context)
            onCreated(webView)
            platformWebViewParams?.client?.let { webView.webViewClient = it }
            val item = ScreenItem(webView)
            state.currentItem.value = item
            state.load(item)
            webView
        },
        modifier = modifier,
        onRelease = { webView ->
            onDispose(webView)
            state.currentItem.value = null
        },
    )
}
