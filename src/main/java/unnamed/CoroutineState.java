/*
 * Continuation frame for a CoroutineOwner call. When it resumes, it stores the incoming value in
 * result and sets the sign bit of label. It then re-enters coroutineOwner.invoke with itself as
 * the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CoroutineState extends ContinuationBase {
    public Object result;
    public int label;
    public final CoroutineOwner coroutineOwner;
    public CoroutineState(CoroutineOwner coroutineOwner, Continuation continuation) {
        super(continuation);
        this.coroutineOwner = coroutineOwner;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        this.label |= Integer.MIN_VALUE;
        return this.coroutineOwner.invoke(null, this);
    }
}
