// Turns a successful response body into RemoteCalls.execute's result.
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public interface ResponseHandler {
    /**
     * Gets the raw body stream and may throw IOException when the body can't be used.
     */
    Object handle(InputStream body) throws IOException;
}
