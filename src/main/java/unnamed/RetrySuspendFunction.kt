@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // ReadException and Data are internal to datastore-core

package unnamed

import androidx.datastore.core.Data as Int2
import androidx.datastore.core.ReadException as CompatErrorHolder

internal class ImageUtils(
    private val source: DataStoreEngine<Any?>,
    private val label: Int,
    private val sample: Int
) {

    /**
     * With sample 0 a load failure is wrapped in CompatErrorHolder, not rethrown; count stays
     * label unless param is true.
     */
    suspend operator fun invoke(param: Boolean): Any {
        var count = label
        return when (sample) {
            0 -> {
                val result = try {
                    source.readSnapshot(param)
                } catch (e: Throwable) {
                    if (param) {
                        count = source.currentStore().getVersion()
                    }
                    CompatErrorHolder<Any?>(e, count)
                }
                Pair(result, param)
            }
            else -> {
                val q = source.fetch()
                if (param) {
                    count = source.currentStore().getVersion()
                }
                Int2(q, q?.hashCode() ?: 0, count)
            }
        }
    }
}
