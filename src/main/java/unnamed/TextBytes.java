// Kotlin's encodeToByteArray (UTF-8) as the web-UI updater names it.
package unnamed;

import java.nio.charset.StandardCharsets;

public final class TextBytes {
    public static byte[] encode(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
