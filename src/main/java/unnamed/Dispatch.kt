// kotlinx.coroutines' IO dispatcher as AppHelper names it.
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object Dispatch {
    @JvmStatic
    val background: CoroutineDispatcher get() = Dispatchers.IO
}
