// Stand-in for Compose text's internal PlatformTypefaces: the typeface of a weight and style.
package unnamed;

import android.graphics.Typeface;
import androidx.compose.ui.text.font.FontWeight;

public interface TypefaceFactory {
    Typeface createTypeface(FontWeight weight, int style);
}
