/*
 * Gives continuations a ContinuationImpl parent, and the constructor passes its completion
 * continuation unchanged to the superclass.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The compiled suspend functions' continuations: the real ContinuationImpl. */
public abstract class ContinuationBase extends ContinuationImpl {
    protected ContinuationBase(Continuation completion) {
        super(completion);
    }
}
