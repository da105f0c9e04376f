package unnamed;

import kotlin.coroutines.CoroutineContext;

/** CoroutineContext.plus as the Java callers write it. */
public final class Contexts {
    public static CoroutineContext plus(CoroutineContext left, CoroutineContext right) {
        return left.plus(right);
    }
}
