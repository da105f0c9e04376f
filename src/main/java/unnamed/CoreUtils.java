// Kotlin stdlib helpers as the Java callers name them.
package unnamed;

public final class CoreUtils {
    /** Kotlin's checkRadix: the radix if it is within 2..36, else IllegalArgumentException. */
    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
        }
        return radix;
    }
}
