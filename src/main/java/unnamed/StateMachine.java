/*
 * Declares one resumable step that takes the latest input and the continuation to resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;

// Stand-in for the suspend function whose step SuspendStateMachine re-enters.
public interface StateMachine {
    Object step(Object input, Continuation continuation);
}
