// The charset the file logger writes its lines in (Kotlin's Charsets.UTF_8).
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class TextEncoding {
    /**
     * Every reader gets this same shared UTF-8 Charset instance.
     */
    public static final Charset charset = StandardCharsets.UTF_8;
}
