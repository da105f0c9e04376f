// Stand-in for the critical-section lambda type of transport-runtime's Uploader: a SynchronizationGuard.CriticalSection whose execute runs call.
package unnamed;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public interface DeferredCall extends SynchronizationGuard.CriticalSection<Object> {
    Object call();

    @Override
    default Object execute() {
        return call();
    }
}
