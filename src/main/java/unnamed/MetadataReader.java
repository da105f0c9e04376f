// Stand-in for emoji2's package-private MetadataListReader.read(ByteBuffer): calls the library's reader.
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;

public final class MetadataReader {
    public static Object read(ByteBuffer buffer) throws Throwable {
        // Reflection reaches the package-private static method; a failed lookup throws
        // ClassNotFoundException or NoSuchMethodException unchanged.
        Method read = Class.forName("androidx.emoji2.text.MetadataListReader").getDeclaredMethod("read", ByteBuffer.class);
        read.setAccessible(true);
        try {
            // The receiver is null because the method is static.
            return read.invoke(null, buffer);
        } catch (InvocationTargetException e) {
            // Unwraps the reflective wrapper so callers see the reader's own exception, such as an
            // IOException.
            throw e.getCause();
        }
    }
}
