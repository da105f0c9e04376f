// Kotlin's closeFinally (the end of an inlined use {}): closes, keeping the body's failure as the one that propagates.
package unnamed;

import java.io.Closeable;

public final class CloseUtils {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        // A null resource means nothing was opened, so there is nothing to close.
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            if (cause != null) {
                // The close failure is attached to the body's failure, so the caller still sees
                // the original exception with the close problem recorded.
                cause.addSuppressed(closeFailure);
            }
        }
    }
}
