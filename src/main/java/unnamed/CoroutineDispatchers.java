// Dispatchers.Default as VpnConnectionController names it (runtime.md section 1).
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class CoroutineDispatchers {
    public static final CoroutineDispatcher DEFAULT = Dispatchers.getDefault();
}
