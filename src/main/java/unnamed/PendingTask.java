// Adapter over Play-services' Task with the reads RpcTypeAdapter makes: result, success, error.
package unnamed;

import com.google.android.gms.tasks.Task;

public final class PendingTask {
    public final Task task;

    public PendingTask(Task task) {
        this.task = task;
    }

    public Object result() {
        return this.task.getResult();
    }

    public boolean succeeded() {
        return this.task.isSuccessful();
    }

    public Exception error() {
        return this.task.getException();
    }
}
