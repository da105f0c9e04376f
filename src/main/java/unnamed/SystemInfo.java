/*
 * Reads the coroutine library's processor count once, when the class initializes.
 */
package unnamed;

import kotlinx.coroutines.internal.SystemPropsKt;

// Stand-in for kotlinx.coroutines' AVAILABLE_PROCESSORS.
public final class SystemInfo {
    public static final int DEFAULT_PARALLELISM = SystemPropsKt.getAVAILABLE_PROCESSORS();
}
