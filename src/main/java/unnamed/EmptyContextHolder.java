// The empty coroutine context as VpnConnectionController names it (runtime.md section 1).
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContextHolder {
    public static final EmptyCoroutineContext INSTANCE = EmptyCoroutineContext.INSTANCE;
}
