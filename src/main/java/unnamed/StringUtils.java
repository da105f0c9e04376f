/*
 * Gives Java callers Kotlin-style string behaviour; every helper is static, keeps no state and
 * works on its arguments alone.
 */
package unnamed;

/** String helpers as the Java callers name them (the compiler's string templates). */
public final class StringUtils {
    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /** (hash + value's hash) * multiplier: a step of a compiled data-class hashCode. */
    public static int addHash(int value, int hash, int multiplier) {
        // Example: value 5, hash 10 and multiplier 31 give (10 + 5) * 31 = 465; overflow wraps
        // silently.
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** Kotlin's isNullOrEmpty: true for null or "". */
    public static boolean isNullOrEmpty(String value) {
        return value == null || value.length() == 0;
    }

    /** Kotlin's split(vararg delimiters): the parts between any of the given chars; with none given, the whole text. */
    public static java.util.List<String> splitOn(String text, char[] delimiters) {
        java.util.List<String> parts = new java.util.ArrayList<>();
        // Each delimiter closes a part, so adjacent delimiters give empty parts: "a,,b" on ','
        // gives a, "" and b.
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            for (char delimiter : delimiters) {
                if (text.charAt(i) == delimiter) {
                    parts.add(text.substring(start, i));
                    start = i + 1;
                    break;
                }
            }
        }
        // The tail after the last delimiter is always added, so "" gives one empty part and "a,"
        // gives a and "".
        parts.add(text.substring(start));
        return parts;
    }

    /** Kotlin's trim(): the text without leading and trailing whitespace. */
    public static CharSequence trim(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text);
    }

    /** kotlin's lastIndexOf(char) with startIndex and ignoreCase defaulted by the mask (6). */
    public static int lastIndexOf(String text, char ch, int startIndex, int mask) {
        // Bit 2 of mask replaces startIndex with the last index, so mask 6 searches the whole text
        // backwards; the search is case-sensitive and returns -1 when the char is absent.
        return kotlin.text.StringsKt.lastIndexOf(text, ch, (mask & 2) != 0 ? kotlin.text.StringsKt.getLastIndex(text) : startIndex, false);
    }
}
