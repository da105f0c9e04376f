// The made-up name of Compose's Modifier as the WebView composable's restart lambda holds it.
package unnamed;

import androidx.compose.ui.Modifier;

public interface ScopeHolder extends Modifier {
}
