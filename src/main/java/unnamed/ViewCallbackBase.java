/*
 * Maps the AndroidX back callback onto four abstract steps: a completed back runs execute, a
 * cancelled one run, a start measure and each progress event layout, with every BackEventCompat
 * wrapped in a new ViewMeasure. The callback starts enabled, and onEnabledChanged only sets that
 * flag.
 */
package unnamed;

import androidx.activity.BackEventCompat;
import androidx.activity.OnBackPressedCallback;

// Stand-in for the back-callback base that ViewCallback extends: the real OnBackPressedCallback,
// with its four back steps under the names ViewCallback writes.
public abstract class ViewCallbackBase extends OnBackPressedCallback {
    public ViewOwner owner;
    public boolean visible;

    protected ViewCallbackBase() {
        super(true);
    }

    public abstract void execute();

    public abstract void run();

    public abstract void measure(ViewMeasure viewMeasure);

    public abstract void layout(ViewMeasure viewMeasure);

    public final void onEnabledChanged(boolean enabled) {
        setEnabled(enabled);
    }

    @Override
    public final void handleOnBackPressed() {
        execute();
    }

    @Override
    public final void handleOnBackCancelled() {
        run();
    }

    @Override
    public final void handleOnBackStarted(BackEventCompat backEvent) {
        measure(new ViewMeasure(backEvent));
    }

    @Override
    public final void handleOnBackProgressed(BackEventCompat backEvent) {
        layout(new ViewMeasure(backEvent));
    }
}
