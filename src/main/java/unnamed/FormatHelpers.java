/*
 * Stateless static helpers for building a data-class string and folding field hashes into a
 * running int.
 */
package unnamed;

/** The string and hash steps of compiled data-class toString and hashCode. */
public final class FormatHelpers {
    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /** (hash + value's hash) * multiplier. */
    public static int combineHash(int hash, String value, int multiplier) {
        // A null value throws NullPointerException, and overflow wraps as ordinary int arithmetic.
        return (hash + value.hashCode()) * multiplier;
    }
}
