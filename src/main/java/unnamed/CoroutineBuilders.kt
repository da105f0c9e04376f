package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * kotlinx.coroutines' builders as MainActivity calls them. A block is either a Kotlin suspend
 * lambda or a compiled one (SuspendLambdaBase); both are the same Function2 underneath.
 */
@Suppress("UNCHECKED_CAST")
object CoroutineBuilders {
    suspend fun <T> withContext(context: CoroutineContext, block: Any): T =
        kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> T)

    fun <T> runBlocking(context: CoroutineContext, block: Any): T =
        kotlinx.coroutines.runBlocking(context, block as suspend CoroutineScope.() -> T)

    /** mask bit 0: the context is defaulted. */
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Any, mask: Int): Job =
        BlendModes.launch(scope, context, block as Function2<*, *, *>, mask)

    fun <T> completableDeferred(): CompletableDeferred<T> = CompletableDeferred()
}
