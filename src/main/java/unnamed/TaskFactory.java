// Play-services' Tasks.forResult under the name ConfigProvider uses.
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class TaskFactory {
    public static Task completed(Object result) {
        return Tasks.forResult(result);
    }
}
