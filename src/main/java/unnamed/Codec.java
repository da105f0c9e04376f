// Helpers AndroidPlatform calls: okio's hex-digit decoding, and the unidentified resolve step of isTlsEnabled.
package unnamed;

public final class Codec {
    /** okio's decodeHexDigit: 0-9, a-f, A-F, else IllegalArgumentException. */
    public static int hexDigit(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        }
        if (c >= 'a' && c <= 'f') {
            // Letters map past the digits, e.g. 'c' gives 2 + 10 = 12 and 'F' gives 15.
            return c - 'a' + 10;
        }
        if (c >= 'A' && c <= 'F') {
            return c - 'A' + 10;
        }
        throw new IllegalArgumentException("Unexpected hex digit: " + c);
    }

    /** The value itself; a required (strict) value must not be null. */
    public static Object resolve(Object value, boolean strict) {
        // Only strict mode rejects null; a non-strict call returns null unchanged, so the caller
        // must handle it.
        if (strict && value == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return value;
    }
}
