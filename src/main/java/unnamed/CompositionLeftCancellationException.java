/*
 * A CancellationException for a coroutine scope leaving the composition; variant picks the
 * message, and the stack trace is left empty so that building one skips the stack walk.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CompositionLeftCancellationException extends CancellationException {
    public CompositionLeftCancellationException(int variant) {
        super(variant == 1 ? "The coroutine scope left the composition" : "rememberCoroutineScope left the composition");
    }

    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
