/*
 * Unpacks zip archives and locates the core's assets. findAssetRoot lists the top level and picks
 * the first folder that holds a dat or configs entry. openAsset prefixes that folder to the path,
 * or uses the path alone when none matches, and repeats the listing on every call.
 */
package unnamed

import java.io.File
import java.util.zip.ZipFile

/** The app's zip and asset helpers. */
object AppFiles {
    /** Unzips zip into dir; false (nothing more written) when an entry would land outside dir. */
    @JvmStatic
    fun extractZip(zip: File, dir: File): Boolean {
        val root = dir.canonicalFile
        ZipFile(zip).use { archive ->
            for (entry in archive.entries()) {
                val target = File(root, entry.name).canonicalFile
                // Canonical paths resolve .. and links. With root /d/a, an entry ../b becomes /d/b
                // and stops extraction, and the added separator keeps /d/ab from passing as inside
                // /d/a.
                if (target != root && !target.path.startsWith(root.path + File.separator)) return false
                if (entry.isDirectory) {
                    target.mkdirs()
                } else {
                    target.parentFile?.mkdirs()
                    archive.getInputStream(entry).use { input -> target.outputStream().use { input.copyTo(it) } }
                }
            }
        }
        return true
    }
    /** The top-level asset folder that holds the core's `dat` or `configs` folder, or null (a listing may name nested paths). */
    @JvmStatic
    fun findAssetRoot(assets: android.content.res.AssetManager): String? =
        assets.list("")?.map { it.substringBefore('/') }?.distinct()
            ?.firstOrNull { dir -> assets.list(dir)?.any { it.substringBefore('/') in setOf("dat", "configs") } == true }

    /** Opens [path] under the asset root when there is one, else at the top level. */
    @JvmStatic
    fun openAsset(assets: android.content.res.AssetManager, path: String): java.io.InputStream =
        assets.open(findAssetRoot(assets)?.let { "$it/$path" } ?: path)
}
