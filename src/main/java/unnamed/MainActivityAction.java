/*
 * Deferred action bound to a MainActivity, with kind choosing what invoke does. Kind 0 supplies
 * the application's DataStore, and any other kind posts a JsEvalRunnable to the activity's WebView
 * and returns Unit.
 */
package unnamed;

import android.app.Application;
import android.webkit.WebView;

import androidx.datastore.core.DataStore;

import com.example.nony.NonyApp;
import com.example.nony.ui.MainActivity;

import java.lang.ref.Reference;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivityAction implements Function0 {
    public final int kind;
    public final MainActivity activity;
    public MainActivityAction(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }
    @Override
    public final Object invoke() {
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0:
                {
                    // The application must be a NonyApp, or the cast throws ClassCastException. A
                    // dataStore that was never set throws UninitializedPropertyAccessException
                    // rather than returning null.
                    Application application = mainActivity.getApplication();
                    application.getClass();
                    DataStore ds = ((NonyApp) application).dataStore;
                    if (ds == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dataStore");
                        throw null;
                    }
                    return ds;
                }
            default:
                {
                    // Does nothing when no reference was set or it has been cleared; otherwise
                    // post queues the runnable on the WebView's UI thread. Unit is returned either
                    // way.
                    Reference weakReference = mainActivity.webViewRef;
                    if (weakReference != null) {
                        WebView webView = (WebView) weakReference.get();
                        if (webView != null) {
                            webView.post(new JsEvalRunnable(webView, 0));
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
