/*
 * Only create is added here: the constructor hands arity and completion straight to SuspendLambda.
 * The final value-first override forwards to the abstract completion-first form and casts the
 * result back. Because that override is final, subclasses cannot replace the entry point the
 * runtime calls.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The compiled suspend lambdas' base: the real SuspendLambda, also a Function2 so that
 * kotlinx.coroutines can start it and Kotlin can take it as a suspend function. The subclasses
 * write create with the completion first; the runtime calls it with the value first.
 */
public abstract class SuspendLambdaBase extends SuspendLambda implements Function2<Object, Object, Object> {
    protected SuspendLambdaBase(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<kotlin.Unit>) create((Continuation) completion, value);
    }
}
