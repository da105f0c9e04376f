// Writes a response body to a file (kind 2: the web-UI archive); true once written.
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Streams the body to the file in 8 KB chunks, so the whole response is never held in memory.
 */
public final class FileResponseHandler implements ResponseHandler {
    public final int kind;
    public final File file;

    public FileResponseHandler(int kind, File file) {
        this.kind = kind;
        this.file = file;
    }

    @Override
    public Object handle(InputStream body) throws IOException {
        // FileOutputStream creates or truncates the file, and try-with-resources closes it even
        // when a read or write throws. The exception propagates, so TRUE is returned only after
        // every byte is written; body itself is not closed here.
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = body.read(buffer)) >= 0) {
                out.write(buffer, 0, n);
            }
        }
        return Boolean.TRUE;
    }
}
