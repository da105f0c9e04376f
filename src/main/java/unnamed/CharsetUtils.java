package unnamed;

import java.nio.charset.StandardCharsets;

/** UTF-8 text helpers as the Java callers name them. */
public final class CharsetUtils {
    public static byte[] toUtf8Bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    public static boolean equalsIgnoreCase(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }
}
