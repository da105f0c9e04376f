// Stand-in for kotlin's check failure with a built message under the name ErrorHelpers: throws.
package unnamed;

public final class ErrorHelpers {
    public static void illegalState(String prefix, Object value, String suffix) {
        // String concatenation turns a null value into "null"; for example, ("got ", 5, "!")
        // throws with the message "got 5!".
        throw new IllegalStateException(prefix + value + suffix);
    }
}
