// The made-up name of Compose's Brush that AndroidPlatform.kt and AppHelper.kt use, and AndroidPlatform's check on it.
package unnamed

import androidx.compose.ui.graphics.Brush

typealias ColorSource = Brush

/** The unidentified check of AndroidPlatform.isTlsEnabled: true when a value was resolved. */
fun Brush.Companion.matches(value: Any?): Boolean = value != null
