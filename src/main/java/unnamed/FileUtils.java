// Kotlin's File.deleteRecursively: deletes the file or the whole tree; true when nothing is left.
package unnamed;

import java.io.File;

public final class FileUtils {
    public static boolean deleteRecursively(File file) {
        // listFiles can return null on an I/O error; the children are then skipped, and the delete
        // below fails on a non-empty directory.
        File[] children = file.isDirectory() ? file.listFiles() : null;
        boolean ok = true;
        if (children != null) {
            for (File child : children) {
                ok &= deleteRecursively(child);
            }
        }
        // A file that is already gone counts as success, and ok carries any child's failure.
        return (file.delete() || !file.exists()) && ok;
    }
}
