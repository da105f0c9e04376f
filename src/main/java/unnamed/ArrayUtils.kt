package unnamed

import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import java.io.File
import java.util.zip.ZipFile

/** Kotlin stdlib helpers as the Java callers name them (Kotlin, so that awaitValue can suspend). */
object ArrayUtils {
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)

    /** Flow.first(): the flow's first value. */
    suspend fun <T> awaitValue(flow: Flow<T>): T = flow.first()

    /** Kotlin's lateinit read before it was set. */
    @JvmStatic
    fun throwUninitializedProperty(name: String): Nothing = throw UninitializedPropertyAccessException("lateinit property $name has not been initialized")

    @JvmStatic
    fun equal(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)

    @JvmStatic
    fun log(tag: String, message: String) = Logger.info(tag, message)

    @JvmStatic
    fun logInfo(tag: String, message: String) = Logger.info(tag, message)

    @JvmStatic
    fun logDebug(tag: String, message: String) = Logger.log(tag, message)

    @JvmStatic
    fun logWarning(tag: String, message: String, error: Throwable?) = Logger.warn(tag, message, error)

    /** Unzips zip into dir; false (nothing more written) when an entry would land outside dir. */
    @JvmStatic
    fun extractZip(zip: File, dir: File): Boolean {
        val root = dir.canonicalFile
        ZipFile(zip).use { archive ->
            for (entry in archive.entries()) {
                val target = File(root, entry.name).canonicalFile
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
