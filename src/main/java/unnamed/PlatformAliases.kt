// Made-up names of Compose types that AndroidPlatform.kt (and AppHelper.kt) use: Modifier.Node, FontWeight, Brush.
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight

typealias NodeHandle = Modifier.Node

typealias FontWeightSpec = FontWeight

typealias ColorSource = Brush

val FontWeight.Companion.NORMAL: FontWeight get() = FontWeight.Normal

val FontWeight.value: Int get() = weight

/** The unidentified check of AndroidPlatform.isTlsEnabled: true when a value was resolved. */
fun Brush.Companion.matches(value: Any?): Boolean = value != null

/** SemanticsConfiguration.isClearingSemantics under the name AndroidPlatform reads. */
val androidx.compose.ui.semantics.SemanticsConfiguration.clearsChildren: Boolean get() = isClearingSemantics
