package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin stdlib helpers as the Java callers name them. */
public final class ArrayUtils {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
