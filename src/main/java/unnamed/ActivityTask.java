/*
 * Each run calls finish on the activity given at construction, whatever its kind, so running it
 * twice asks the same activity to finish twice.
 */
package unnamed;

import android.app.Activity;

// Stand-in for ComponentActivity's fallback back action (kind 0): with no enabled callback, Back
// finishes the activity.
public final class ActivityTask implements Runnable {
    public final Activity activity;
    public final int kind;

    public ActivityTask(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
