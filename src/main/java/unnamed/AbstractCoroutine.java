// Stand-in for kotlinx.coroutines' internal ScopeCoroutine as TimeoutRunnable uses it: the caller's continuation and context; cancelWith resumes the caller with the failure.
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Both fields are set once in the constructor and never reassigned.
 */
public abstract class AbstractCoroutine {
    public final Continuation uCont;
    public final CoroutineContext context;

    protected AbstractCoroutine(Continuation uCont, CoroutineContext context) {
        this.uCont = uCont;
        this.context = context;
    }

    /**
     * Resumes the stored caller with a failed Result, so cause is thrown where the caller
     * suspended.
     */
    public void cancelWith(Throwable cause) {
        this.uCont.resumeWith(ResultKt.createFailure(cause));
    }

    /**
     * Reports the runtime subclass's simple name, not AbstractCoroutine.
     */
    public String describe() {
        return getClass().getSimpleName();
    }
}
