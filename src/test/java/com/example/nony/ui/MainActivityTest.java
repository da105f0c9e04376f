/*
 * Starts MainActivity through Robolectric's lifecycle and checks each of its jobs by what reaches
 * the WebView: the page it loads, the JavaScript it evaluates and the bridge object the page
 * calls. Every test calls start first, which fills the activity field. lastScript and bridge then
 * read through the WebView's shadow, so a script counts only after the main looper has run the
 * queued evaluation.
 */
package com.example.nony.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.GradientDrawable;
import android.webkit.WebView;
import androidx.datastore.preferences.core.Preferences;
import com.example.nony.NonyApp;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;
import unnamed.CoroutineBuilders;
import unnamed.MainActivityAction;
import unnamed.PreferenceKeys;
import unnamed.MainContent;
import unnamed.WebAppInterface;
import kotlin.coroutines.EmptyCoroutineContext;

/** The main screen's jobs, through MainActivity as Android starts it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Set by start and read by every test after it; null until start has run.
     */
    private MainActivity activity;

    private WebView start() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        ShadowLooper.idleMainLooper();
        // The WebView is taken from the activity's webViewRef after the looper has idled, so
        // main-thread work queued during setup has already run.
        return activity.webViewRef.get();
    }

    private static String lastScript(WebView web) {
        // Idling first runs pending main-looper work, so a script queued by the preceding call is
        // evaluated before it is read; the shadow keeps only the most recent script.
        ShadowLooper.idleMainLooper();
        return shadowOf(web).getLastEvaluatedJavascript();
    }

    private WebAppInterface bridge(WebView web) {
        return (WebAppInterface) shadowOf(web).getJavascriptInterface(WebAppInterface.NAME);
    }

    @Test
    public void startShowsTheBundledPageWithTheBridgeThemeAndShortcuts() {
        WebView web = start();
        assertNotNull(web);
        assertEquals(MainContent.BUNDLED_PAGE, shadowOf(web).getLastLoadedUrl());
        assertNotNull(bridge(web));
        int[] colors = ((GradientDrawable) activity.getWindow().getDecorView().getBackground()).getColors();
        // Three colours is what StartApp reports as the light theme, so a first start is expected
        // not to show the two-colour dark gradient.
        assertEquals(3, colors.length);
        assertEquals(3, activity.getSystemService(ShortcutManager.class).getDynamicShortcuts().size());
    }

    @Test
    public void pushScreenIsParkedUntilThePageIsReadyThenOpened() {
        WebView web = start();
        // Before the page reports ready, the screen name is only parked in pendingScreen;
        // onReactReady then delivers it as an onPushOpen call.
        activity.handlePushIntent(new Intent().putExtra("push_screen", "balance"));
        assertEquals("balance", activity.pendingScreen);
        bridge(web).onReactReady();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.reactReady);
        assertEquals("window.onPushOpen && window.onPushOpen(\"balance\")", lastScript(web));
        // Once the page is ready a push is delivered straight away; here the extra is screen
        // rather than push_screen, and a blank value arrives as main.
        activity.handlePushIntent(new Intent().putExtra("screen", " "));
        assertEquals("window.onPushOpen && window.onPushOpen(\"main\")", lastScript(web));
    }

    @Test
    public void backGoesToThePage() {
        WebView web = start();
        // Back goes to the page's onNativeBack handler and does not finish the activity.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals("window.onNativeBack && window.onNativeBack()", lastScript(web));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void themeSwitchFromThePageIsAppliedAndStored() throws Exception {
        WebView web = start();
        // The window colour is checked right after one idle, but the stored flag is polled below
        // for up to 50 × 20 ms, about one second, because it is not written by the time the looper
        // idles.
        bridge(web).setTheme(true);
        ShadowLooper.idleMainLooper();
        int[] colors = ((GradientDrawable) activity.getWindow().getDecorView().getBackground()).getColors();
        assertEquals(0xFF0A0617, colors[0]);
        NonyApp app = (NonyApp) activity.getApplication();
        for (int i = 0; i < 50 && !Boolean.TRUE.equals(enabled(app)); i++) Thread.sleep(20);
        assertEquals(true, enabled(app));
    }

    private static Object enabled(NonyApp app) {
        // Blocks until the data store's flow emits its first Preferences snapshot, then returns
        // the ENABLED entry, which is null while it is unset.
        return ((Preferences) CoroutineBuilders.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                FlowKt.first(app.dataStore.getData(), (Continuation) cont))).get(PreferenceKeys.ENABLED);
    }

    @Test
    public void minimizeMovesTheTaskToBack() {
        WebView web = start();
        // minimize should lead to moveTaskToBack, which the activity shadow records as
        // isTaskMovedToBack.
        bridge(web).minimize();
        ShadowLooper.idleMainLooper();
        assertTrue(shadowOf(activity).isTaskMovedToBack());
    }

    @Test
    public void sessionStaleNoticeReachesThePage() {
        WebView web = start();
        // Invoking the action directly with argument 1 should produce an onSessionStale call on
        // the page.
        new MainActivityAction(activity, 1).invoke();
        assertEquals("window.onSessionStale && window.onSessionStale()", lastScript(web));
    }
}
