// Stand-in for androidx.core FileProvider's private path strategy (its renamed getPathStrategy and removeTrailingSlash): the provider's named roots from its FILE_PROVIDER_PATHS XML.
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;

import java.io.File;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;

public final class PathRoots {
    public final String authority;
    /**
     * Maps each declared name to its canonical root directory; a repeated name keeps the last
     * entry parsed.
     */
    public final HashMap<String, File> roots = new HashMap<>();

    public PathRoots(String authority) {
        this.authority = authority;
    }

    /** Parses the roots the provider of authority declares (files-path, cache-path, external-*, root-path). */
    public static PathRoots getPathStrategy(int flags, Context context, String authority) {
        PathRoots strategy = new PathRoots(authority);
        // GET_META_DATA is needed so that the provider's meta-data can be loaded below.
        ProviderInfo info = context.getPackageManager().resolveContentProvider(authority, PackageManager.GET_META_DATA);
        if (info == null) {
            throw new IllegalArgumentException("Couldn't find meta-data for provider with authority " + authority);
        }
        // try-with-resources closes the parser on every path, including when exceptions are thrown
        // inside.
        try (XmlResourceParser in = info.loadXmlMetaData(context.getPackageManager(), "android.support.FILE_PROVIDER_PATHS")) {
            if (in == null) {
                throw new IllegalArgumentException("Missing android.support.FILE_PROVIDER_PATHS meta-data");
            }
            int type;
            // Only start tags are examined; text, end tags and unknown tag names add nothing.
            while ((type = in.next()) != XmlPullParser.END_DOCUMENT) {
                if (type != XmlPullParser.START_TAG) continue;
                String tag = in.getName();
                File base = null;
                if ("root-path".equals(tag)) base = new File("/");
                else if ("files-path".equals(tag)) base = context.getFilesDir();
                else if ("cache-path".equals(tag)) base = context.getCacheDir();
                else if ("external-path".equals(tag)) base = android.os.Environment.getExternalStorageDirectory();
                else if ("external-files-path".equals(tag)) base = context.getExternalFilesDir(null);
                else if ("external-cache-path".equals(tag)) base = context.getExternalCacheDir();
                // base stays null for unknown tags and when getExternalFilesDir or
                // getExternalCacheDir return null, so such entries are skipped.
                if (base != null) {
                    String path = in.getAttributeValue(null, "path");
                    // Without a path attribute the base itself is the root; for example,
                    // files-path with path images gives filesDir/images, which is then made
                    // canonical.
                    File root = path == null ? base : new File(base, path);
                    strategy.roots.put(in.getAttributeValue(null, "name"), root.getCanonicalFile());
                }
            }
        } catch (IllegalArgumentException e) {
            // Rethrown unchanged so that the missing-meta-data message is not wrapped in the
            // generic parse failure.
            throw e;
        } catch (Exception e) {
            // XML parse errors and IOExceptions from getCanonicalFile end up here.
            throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS meta-data", e);
        }
        return strategy;
    }

    public static String removeTrailingSlash(String path) {
        // Strips one trailing slash: a/b/ becomes a/b, / becomes empty, and a// keeps one slash.
        return path.length() > 0 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
    }
}
