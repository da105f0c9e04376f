package unnamed;

/** String helpers as the Java callers name them (the compiler's string templates). */
public final class StringUtils {
    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /** (hash + value's hash) * multiplier: a step of a compiled data-class hashCode. */
    public static int addHash(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** Kotlin's isNullOrEmpty: true for null or "". */
    public static boolean isNullOrEmpty(String value) {
        return value == null || value.length() == 0;
    }
}
