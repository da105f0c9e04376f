// Joins a backend base URL and an API path, passing the account id as the "id" query parameter when there is one.
package unnamed;

import android.net.Uri;

public final class UrlUtils {
    public static String build(String base, String path, String id) {
        String joined = (base.endsWith("/") ? base.substring(0, base.length() - 1) : base) + path;
        if (id == null || id.isEmpty()) return joined;
        // Uri.encode escapes the id, so a b goes out as a%20b.
        return joined + "?id=" + Uri.encode(id);
    }
}
