package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

/** The empty coroutine context as the Java callers name it. */
public final class EmptyContext {
    public static final EmptyCoroutineContext INSTANCE = EmptyCoroutineContext.INSTANCE;
}
