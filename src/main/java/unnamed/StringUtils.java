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

    /** kotlin's lastIndexOf(char) with startIndex and ignoreCase defaulted by the mask (6). */
    public static int lastIndexOf(String text, char ch, int startIndex, int mask) {
        return kotlin.text.StringsKt.lastIndexOf(text, ch, (mask & 2) != 0 ? kotlin.text.StringsKt.getLastIndex(text) : startIndex, false);
    }
}
