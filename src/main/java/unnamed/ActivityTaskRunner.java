/*
 * Runs one of several WebView-bridge actions against the MainActivity held by a WebAppInterface,
 * chosen by the action code given at construction. Each branch first reads the activity from the
 * bridge's reference and does nothing when that reference has been cleared. Action 0 publishes
 * safe-area insets to the page as CSS variables, marks the page ready and replays any parked push
 * payload and screen. Actions 1 and 2 launch activity tasks in the application's coroutine scope
 * on the main dispatcher, action 3 wipes cookies, web storage and the WebView cache, and any other
 * code sends the task to the background.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.webkit.CookieManager;
import android.webkit.WebStorage;
import android.webkit.WebView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.example.nony.NonyApp;
import com.example.nony.ui.MainActivity;

import java.lang.ref.Reference;
import java.util.List;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import org.json.JSONObject;

public final class ActivityTaskRunner implements Runnable {
    /**
     * Selects the branch in run: values 0 to 3 each have their own branch, and every other value
     * moves the task to the back.
     */
    public final int action;
    public final WebAppInterface holder;

    public ActivityTaskRunner(WebAppInterface bridge, int i) {
        this.action = i;
        this.holder = bridge;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int action = this.action;
        WebAppInterface holder = this.holder;
        switch (action) {
            case 0:
                {
                    MainActivity activity = (MainActivity) holder.activityRef.get();
                    if (activity != null) {
                        Reference reference = activity.webViewRef;
                        if (reference != null) {
                            WebView view = (WebView) reference.get();
                            if (view != null) {
                                int sdkLevel = ViewCompatConfig.sdkLevel;
                                // Root insets are null while the view is not attached to a window;
                                // in that case no CSS variables are set on this run.
                                WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(view);
                                if (insets != null) {
                                    Insets bars = insets.getInsets(647);
                                    bars.getClass();
                                    // Insets are in physical pixels and are divided by the density
                                    // so the CSS values are in density-independent px. For
                                    // example, a 96 px top inset at density 3.0 gives --safe-top:
                                    // 32px, and the int cast drops any fraction.
                                    float density = view.getResources().getDisplayMetrics().density;
                                    view.evaluateJavascript("document.documentElement.style.setProperty('--safe-top', '"
                                            + (int) (bars.top / density)
                                            + "px');document.documentElement.style.setProperty('--safe-bottom', '"
                                            + (int) (bars.bottom / density) + "px');", null);
                                }
                            }
                        }
                        // Set even when the insets could not be applied above, and before the
                        // parked payload and screen are replayed below.
                        activity.reactReady = true;
                        Logger.info("NonyPush", "onReactReady: parked screen=" + activity.pendingScreen);
                        PushState state = PushState.INSTANCE;
                        // The parked payload is read here but not cleared by this code.
                        String payload = PushState.pendingPayload;
                        if (payload != null) {
                            Reference reference1 = activity.webViewRef;
                            if (reference1 != null) {
                                WebView view = (WebView) reference1.get();
                                if (view != null) {
                                    // JSONObject.quote turns the payload into a quoted and escaped
                                    // JavaScript string literal so it can be placed inside script
                                    // text. Posting defers the evaluation to the view's message
                                    // queue.
                                    String quoted = JSONObject.quote(payload);
                                    view.post(new JsEvalRunnable(view, quoted, 7));
                                }
                            }
                        }
                        String screen = activity.pendingScreen;
                        if (screen != null) {
                            // The parked screen is cleared before notifyPushOpen, so it is
                            // delivered once even if this action runs again.
                            activity.pendingScreen = null;
                            activity.notifyPushOpen(screen);
                        }
                    }
                    return;
                }
            case 1:
                {
                    MainActivity activity = (MainActivity) holder.activityRef.get();
                    if (activity != null) {
                        List domains = BypassDomains.list;
                        // When both checks pass, sign-in is launched. Otherwise a warning is
                        // logged and the page gets a telegram event carrying an "unavailable"
                        // error, so the web side receives a reply on both branches.
                        if (!TextMatch.startsWith("", "TODO_", false) && !TextMatch.startsWith("", "TODO_", false)) {
                            Application application = activity.getApplication();
                            application.getClass();
                            CoroutineScope scope = ((NonyApp) application).appScope;
                            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                            // The launch returns at once; MainActivityTask with code 12 runs later
                            // on the main dispatcher inside the application-wide scope rather than
                            // one tied to the activity.
                            CoroutineBuilders.launch(scope, Dispatchers.getMain(), new MainActivityTask(activity, null, 12), 2);
                        } else {
                            Logger.warn("auth", "telegram: client_id/app_id not filled in \u2014 sign-in not started", null);
                            activity.postEventToWeb("telegram", ErrorJson.build("unavailable"));
                        }
                    }
                    return;
                }
            case 2:
                {
                    Activity activity = (MainActivity) holder.activityRef.get();
                    if (activity != null) {
                        Application application = activity.getApplication();
                        application.getClass();
                        CoroutineScope scope = ((NonyApp) application).appScope;
                        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                        CoroutineBuilders.launch(scope, Dispatchers.getMain(), new MainActivityTask(activity, null, 11), 2);
                    }
                    return;
                }
            case 3:
                {
                    MainActivity activity = (MainActivity) holder.activityRef.get();
                    if (activity != null) {
                        // Cookie removal is asynchronous and reports to CookieRemovalCallback;
                        // flush then asks the cookie store to persist its current state.
                        CookieManager.getInstance().removeAllCookies(new CookieRemovalCallback());
                        CookieManager.getInstance().flush();
                        WebStorage.getInstance().deleteAllData();
                        Reference reference = activity.webViewRef;
                        if (reference != null) {
                            WebView view = (WebView) reference.get();
                            if (view != null) {
                                // Passing true also deletes the WebView's cache files on disk, not
                                // only the in-memory cache.
                                view.clearCache(true);
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    Activity activity = (MainActivity) holder.activityRef.get();
                    if (activity != null) {
                        // With true, the task moves back whether or not this activity is the root
                        // of its task.
                        activity.moveTaskToBack(true);
                    }
                    return;
                }
        }
    }
}
