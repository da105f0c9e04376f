// Stand-in for the outlined string-building helper LibraryVersion calls: appends both parts and returns the text.
package unnamed;

public final class StringJoins {
    public static String appendAll(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    /** A five-part string template. */
    public static String concat5(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
