/*
 * Two-argument function that also takes a Continuation, the way Kotlin suspend calls do.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendFunction {
    Object invoke(Object obj, Continuation continuation);
}
