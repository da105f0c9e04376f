/*
 * Bridges callbacks to a MainActivity's WebView. Kind 1 forwards a TunnelStatus to
 * sendMessageToWeb. The other two kinds quote a string and post a JsEvalRunnable onto the WebView;
 * the reference to the WebView is held weakly, so both of those branches do nothing once it is
 * unset or cleared.
 */
package unnamed;

import android.webkit.WebView;

import com.example.nony.ui.MainActivity;

import java.lang.ref.Reference;

import org.json.JSONObject;
import kotlin.jvm.functions.Function1;

/**
 * kind picks one of three handlers. Each handler rejects a null argument through getClass and
 * returns Unit.INSTANCE.
 */
public final class ActivityCallback implements Function1 {
    /**
     * 0 selects the status-string branch, 1 the TunnelStatus branch, and every other value the
     * error-string branch.
     */
    public final int kind;
    public final MainActivity activity;

    public ActivityCallback(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        switch (kind) {
            case 0: {
                String tunnelStatus = (String) obj;
                tunnelStatus.getClass();
                // webViewRef can be null and get can return null; both cases skip the post instead
                // of failing.
                Reference reference = mainActivity.webViewRef;
                if (reference != null) {
                    WebView webView = (WebView) reference.get();
                    if (webView != null) {
                        // JSONObject.quote wraps and escapes the text, so up becomes "up" with the
                        // quotes kept, ready to embed in script; View.post queues the task on the
                        // UI thread.
                        webView.post(new JsEvalRunnable(webView, JSONObject.quote(tunnelStatus), 2));
                    }
                }
                return unitValue;
            }
            case 1: {
                TunnelStatus status = (TunnelStatus) obj;
                status.getClass();
                mainActivity.sendMessageToWeb(status);
                return unitValue;
            }
            default: {
                String error = (String) obj;
                error.getClass();
                Reference reference = mainActivity.webViewRef;
                if (reference != null) {
                    WebView webView = (WebView) reference.get();
                    if (webView != null) {
                        // Same route as case 0, but the task is built with kind 6.
                        webView.post(new JsEvalRunnable(webView, JSONObject.quote(error), 6));
                    }
                }
                return unitValue;
            }
        }
    }
}
