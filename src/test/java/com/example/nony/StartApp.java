/*
 * Launches the app and walks what it shows, printing instead of asserting. It prints the
 * application's scope and store, then the launcher activity's view tree, window theme and dynamic
 * shortcuts. The activity class is loaded by name, so the run can end early with a note when that
 * class cannot be loaded. The print helper goes depth-first through view groups and adds two
 * spaces of indent per level.
 */
package com.example.nony;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import kotlinx.coroutines.CoroutineScopeKt;

/**
 * The start command (README): launches the app in Robolectric as Android would, the application
 * from the manifest, then the launcher activity, and prints what the screen holds.
 * Not a test: surefire runs it only when named with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        NonyApp app = (NonyApp) RuntimeEnvironment.getApplication();
        System.out.println("started " + app.getClass().getName() + ": appScope active="
                + CoroutineScopeKt.isActive(app.appScope) + ", dataStore=" + app.dataStore);
        Class<? extends Activity> main;
        try {
            // Because the class is loaded by name, the ClassNotFoundException branch below can end
            // the run with a note instead of failing; asSubclass throws ClassCastException if the
            // named class is not an Activity.
            main = Class.forName("com.example.nony.ui.MainActivity").asSubclass(Activity.class);
        } catch (ClassNotFoundException notYet) {
            System.out.println("MainActivity is not in the build yet (build/staging.txt): the start ends here.");
            return;
        }
        // setup drives create, start, post-create, resume and visible in order; idling the main
        // looper afterwards runs work queued during those steps, so the printed tree includes it.
        Activity activity = Robolectric.buildActivity(main).setup().get();
        ShadowLooper.idleMainLooper();
        System.out.println("screen of " + activity.getClass().getName() + ":");
        print(activity.getWindow().getDecorView(), "  ");
        android.graphics.drawable.Drawable background = activity.getWindow().getDecorView().getBackground();
        // The theme is inferred from the gradient's colour count: two colours print as dark and
        // any other count as light. A background that is not a GradientDrawable prints no theme
        // line.
        if (background instanceof android.graphics.drawable.GradientDrawable) {
            int colors = ((android.graphics.drawable.GradientDrawable) background).getColors().length;
            System.out.println("theme: " + (colors == 2 ? "dark" : "light") + " (window gradient of " + colors + " colours)");
        }
        // Lists the dynamic shortcuts registered with ShortcutManager, each with the
        // shortcut_action extra of its intent, the same extra ShortcutActivity is launched with.
        for (android.content.pm.ShortcutInfo shortcut : activity.getSystemService(android.content.pm.ShortcutManager.class).getDynamicShortcuts()) {
            System.out.println("shortcut " + shortcut.getId() + ": " + shortcut.getShortLabel()
                    + " -> " + shortcut.getIntent().getStringExtra("shortcut_action"));
        }
    }

    /**
     * Prints one line per view: the class name, plus the URL and any registered JavaScript bridge
     * for a WebView, or the text for a TextView. It then recurses into each child with two more
     * spaces, parent before children.
     */
    private static void print(View view, String indent) {
        String line = indent + view.getClass().getName();
        if (view instanceof WebView) {
            line += " url=" + ((WebView) view).getUrl();
            // The WebView shadow records addJavascriptInterface calls, so this finds the object
            // the page reaches as window.NAME; null means nothing was registered under that name.
            Object bridge = org.robolectric.Shadows.shadowOf((WebView) view).getJavascriptInterface(unnamed.WebAppInterface.NAME);
            if (bridge != null) line += " bridge=window." + unnamed.WebAppInterface.NAME + " (" + bridge.getClass().getSimpleName() + ")";
        }
        if (view instanceof TextView) line += " text=" + ((TextView) view).getText();
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}
