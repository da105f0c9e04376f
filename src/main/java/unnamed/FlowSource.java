/*
 * Declares a single suspend-style collect that takes a collector and a continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

// Stand-in for the flow whose collect RetryContinuation re-enters.
public interface FlowSource {
    Object collect(Object collector, Continuation continuation);
}
