package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

/** A compiled composable lambda (its key, whether it is tracked, and its body). */
@Suppress("UNCHECKED_CAST")
fun ComposableContent(key: Int, tracked: Boolean, block: Any): @Composable () -> Unit =
    composableLambdaInstance(key, tracked, block) as @Composable () -> Unit
