/*
 * Declares one method that takes a value and a Continuation and returns any Object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

// Stand-in for the owner of CoroutineState: the suspend function it re-enters.
public interface CoroutineOwner {
    Object invoke(Object value, Continuation continuation);
}
