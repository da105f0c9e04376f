// Kotlin's OutputStream.write of a text in a charset, as ConfigTask names it.
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

public final class TextIO {
    public static void writeText(OutputStream out, String text, Charset charset) throws IOException {
        out.write(text.getBytes(charset));
    }
}
