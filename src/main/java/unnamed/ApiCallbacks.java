// Keys in the compiled (kind) form. Kind 9: the coroutine-context key of ElementHolder.
package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Without an equals override, two instances of the same kind are different context keys.
 */
public final class ApiCallbacks implements CoroutineContext.Key {
    public final int kind;

    public ApiCallbacks(int kind) {
        this.kind = kind;
    }
}
