// The empty coroutine context as WebUiUpdater names it.
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

public final class DefaultContext {
    public static final EmptyCoroutineContext INSTANCE = EmptyCoroutineContext.INSTANCE;
}
