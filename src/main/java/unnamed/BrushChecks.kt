// The check AndroidPlatform.isTlsEnabled makes on a resolved value, on Compose's Brush companion.
package unnamed

import androidx.compose.ui.graphics.Brush

/** The unidentified check of AndroidPlatform.isTlsEnabled: true when a value was resolved. */
fun Brush.Companion.matches(value: Any?): Boolean = value != null
