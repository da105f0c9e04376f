// Stand-in for kotlinx.coroutines' TimeoutCancellationException (its coroutine constructor is internal): names the timed-out coroutine.
package unnamed;

import java.util.concurrent.CancellationException;

public final class TimeoutException extends CancellationException {
    /**
     * transient means serialization skips the coroutine, so a deserialized copy has it null.
     */
    public final transient Object coroutine;

    public TimeoutException(String message, Object coroutine) {
        // As a java.util.concurrent.CancellationException, coroutines treat this exception as
        // cancellation, not failure.
        super(message);
        this.coroutine = coroutine;
    }
}
