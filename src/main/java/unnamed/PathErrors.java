// FileProvider's failure on a path it cannot resolve: throws IllegalArgumentException naming the file.
package unnamed;

import java.io.File;

public final class PathErrors {
    public static void canonicalFailure(File file, String message) {
        // Always throws; the file's string form is appended right after message, with no separator
        // added.
        throw new IllegalArgumentException(message + file);
    }
}
