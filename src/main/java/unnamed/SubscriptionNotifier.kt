/*
 * Runs one of two jobs chosen by variant. With 0 it writes the link to SecureStorage, verifies it
 * and reports the outcome to the page; with any other value it passes the link to the gateway's
 * fetchEntry.
 */
package unnamed

import com.example.nony.ui.MainActivity

internal class SubscriptionNotifier(private val owner: WebAppInterface, private val subLink: String, private val variant: Int) {

    suspend fun run() {
        if (variant == 0) {
            // Persist the link, verify it, then report the outcome to the page
            val storage = SecureStorage(owner.context)
            storage.write("sub_link.enc", subLink.toByteArray(Charsets.UTF_8))
            val ready = SubscriptionVerifier.verify(storage, subLink) as Boolean
            // If the activity or its WebView is gone, the outcome is dropped.
            owner.activityRef.get()?.let { activity ->
                (activity as MainActivity?)?.webViewRef?.get()?.let { webView ->
                    val script = if (ready) "window.onSubscriptionReady && window.onSubscriptionReady()" else "window.onSubscriptionFailed && window.onSubscriptionFailed()"
                    // Posted so the script runs on the WebView's own thread.
                    webView.post { webView.evaluateJavascript(script, null) }
                }
            }
        } else {
            owner.gateway.value.fetchEntry(subLink)
        }
    }
}
