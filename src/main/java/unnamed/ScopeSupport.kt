package unnamed

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import kotlinx.coroutines.CoroutineScope

/** withTimeoutOrNull and the view tree's lifecycle owner as MainActivity calls them. */
@Suppress("UNCHECKED_CAST")
object ScopeSupport {
    suspend fun <T> withTimeoutOrNull(timeMillis: Long, block: Any): T? =
        kotlinx.coroutines.withTimeoutOrNull(timeMillis, block as suspend CoroutineScope.() -> T)

    fun findLifecycleOwner(view: View): LifecycleOwner? = view.findViewTreeLifecycleOwner()
}
