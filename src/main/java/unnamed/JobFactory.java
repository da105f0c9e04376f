package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

/** kotlinx.coroutines' Job() and SupervisorJob() with no parent. */
public final class JobFactory {
    public static CompletableJob supervisorJob() {
        return SupervisorKt.SupervisorJob(null);
    }

    public static CompletableJob supervisor() {
        return supervisorJob();
    }

    public static CompletableJob newJob() {
        return JobKt.Job(null);
    }
}
