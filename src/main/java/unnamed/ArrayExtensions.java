// kotlin's ByteArray.joinToString as compiled with default arguments: mask bits mark the defaulted ones.
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class ArrayExtensions {
    public static String joinToString(byte[] bytes, CharSequence separator, Function1 transform, int mask) {
        // Bit 1 replaces separator with ", " and bit 32 drops transform. Prefix and postfix stay
        // empty and limit -1 disables truncation, so mask 33 turns bytes 1 and 2 into "1, 2".
        return ArraysKt.joinToString(bytes, (mask & 1) != 0 ? ", " : separator, "", "", -1, "...", (mask & 32) != 0 ? null : transform);
    }
}
