// kotlinx.coroutines' Job key under the name TimeoutRunnable uses.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

public final class Keys {
    public static final CoroutineContext.Key JOB = Job.Key;
}
