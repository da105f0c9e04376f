// The compiler's string concatenation as ConfigTask names it: the two parts joined.
package unnamed;

public final class StringJoins {
    public static String concat(String first, String second) {
        // Null parts turn into "null": "a" with null gives "anull".
        return first + second;
    }
}
