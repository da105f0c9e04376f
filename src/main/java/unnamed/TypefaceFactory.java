// Stand-in for Compose text's internal PlatformTypefaces (the typeface of a weight and style) and
// for TypefaceCompat's static implementation holder.
package unnamed;

import android.graphics.Typeface;
import androidx.compose.ui.text.font.FontWeight;

public interface TypefaceFactory {
    /**
     * Interface fields are implicitly public, static and final, so every caller shares this one
     * TypefaceFactoryImpl, created when the interface initializes.
     */
    TypefaceFactoryImpl impl = new TypefaceFactoryImpl();

    Typeface createTypeface(FontWeight weight, int style);
}
