// Stand-in for kotlin's Reader.readText under the name ReaderUtils (runtime.md section 5).
package unnamed;

import java.io.Reader;

import kotlin.io.TextStreamsKt;

public final class ReaderUtils {
    public static String readAll(Reader reader) {
        return TextStreamsKt.readText(reader);
    }
}
