/*
 * Holds up to n thread-context elements of one coroutine context, alongside their values, in two
 * arrays of the same size. context is fixed, while index is public and mutable.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

/**
 * The values and elements arrays share capacity n and are indexed in parallel.
 */
public final class ThreadState {
    public int index;
    public final CoroutineContext context;
    public final Object[] values;
    public final ThreadContextElement[] elements;

    public ThreadState(int n, CoroutineContext context) {
        this.context = context;
        this.values = new Object[n];
        this.elements = new ThreadContextElement[n];
    }
}
