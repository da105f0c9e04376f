// Stand-in for Play services' internal completion listener (common.api.internal.zaac): once the task completes, drops its source from the holder.
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class RegistrationDispatch implements OnCompleteListener {
    public final ListenerHolder holder;
    public final TaskCompletionSource source;

    public RegistrationDispatch(ListenerHolder holder, TaskCompletionSource source) {
        this.holder = holder;
        this.source = source;
    }

    @Override
    public void onComplete(Task task) {
        this.holder.results.remove(this.source);
    }
}
