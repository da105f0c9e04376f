package unnamed

import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** Kotlin stdlib helpers as the Java callers name them (Kotlin, so that awaitValue can suspend). */
object ArrayUtils {
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)

    /** Flow.first(): the flow's first value. */
    suspend fun <T> awaitValue(flow: Flow<T>): T = flow.first()

    /** The top-level asset folder that holds the core's `dat` or `configs` folder, or null. */
    @JvmStatic
    fun findAssetRoot(assets: android.content.res.AssetManager): String? =
        assets.list("")?.firstOrNull { dir -> assets.list(dir)?.any { it == "dat" || it == "configs" } == true }

    /** Opens [path] under the asset root when there is one, else at the top level. */
    @JvmStatic
    fun openAsset(assets: android.content.res.AssetManager, path: String): java.io.InputStream =
        assets.open(findAssetRoot(assets)?.let { "$it/$path" } ?: path)
}
