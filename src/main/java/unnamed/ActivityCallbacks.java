/*
 * An activity lifecycle callback that, whenever an activity is created, injects the lifecycle
 * ReportFragment into that activity if it is not already there.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ReportFragment;

public final class ActivityCallbacks extends ActivityLifecycleAdapter {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Calling getClass() throws a NullPointerException when activity is null.
        activity.getClass();
        int i = LifecycleReporter.mode;
        ReportFragment.injectIfNeededIn(activity);
    }
}
