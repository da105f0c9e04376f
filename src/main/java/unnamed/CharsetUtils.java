package unnamed;

import java.nio.charset.StandardCharsets;

/** UTF-8 text helpers as the Java callers name them. */
public final class CharsetUtils {
    public static byte[] toUtf8Bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
