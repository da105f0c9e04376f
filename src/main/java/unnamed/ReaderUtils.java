// Kotlin's Reader.readText as the Java callers name it: the whole text, the reader closed.
package unnamed;

import java.io.IOException;
import java.io.Reader;

public final class ReaderUtils {
    public static String readAll(Reader reader) throws IOException {
        try (Reader in = reader) {
            StringBuilder text = new StringBuilder();
            char[] buffer = new char[8192];
            int n;
            while ((n = in.read(buffer)) >= 0) {
                text.append(buffer, 0, n);
            }
            return text.toString();
        }
    }
}
