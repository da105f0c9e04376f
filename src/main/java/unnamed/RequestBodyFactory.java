// OkHttp's RequestBody from a string, as ApiTaskCoroutine names it.
package unnamed;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class RequestBodyFactory {
    public static RequestBody fromString(String body, MediaType type) {
        // OkHttp encodes the string with the media type's charset, and uses UTF-8 when the type
        // names none.
        return RequestBody.create(body, type);
    }
}
