// Stand-in for firebase-messaging's WithinAppServiceConnection.BindRequest: the intent and the task that its timeout (SwitchRunnable case 14) finishes.
package unnamed;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class IntentWork {
    public Intent intent;
    /**
     * Each instance creates its own incomplete task; completing it a second time with setResult
     * throws, so only one path may finish it.
     */
    public final TaskCompletionSource<Void> result = new TaskCompletionSource<>();
}
