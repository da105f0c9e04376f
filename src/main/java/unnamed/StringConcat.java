// The compiler's string template as SwitchRunnable names it: prefix followed by the number.
package unnamed;

public final class StringConcat {
    public static String concatInt(int value, String prefix) {
        // The number goes after the prefix: 7 with "v" gives "v7", and a null prefix gives
        // "null7".
        return prefix + value;
    }
}
