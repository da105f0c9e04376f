/*
 * Republishes the library's singleton NonDisposableHandle as INSTANCE; the class holds no other
 * state.
 */
package unnamed;

import kotlinx.coroutines.NonDisposableHandle;

/** kotlinx.coroutines' NonDisposableHandle (a handle that does nothing) as NonCancellableJob names it. */
public final class NoOpHandle {
    public static final NonDisposableHandle INSTANCE = NonDisposableHandle.INSTANCE;
}
