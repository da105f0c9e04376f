// kotlin's Iterable.joinToString as compiled with default arguments: mask bits mark the defaulted ones.
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class Joiner {
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // Bit 1 defaults the separator to ", ", bits 2 and 4 empty the prefix and postfix, and bit
        // 32 nulls the transform. The limit is always -1, meaning none. Mask 6 keeps only the
        // given separator and transform.
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }
}
