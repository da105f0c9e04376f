// Stand-in for androidx.core's TypefaceCompat implementation as emoji2's loader calls it: builds a typeface from fetched fonts.
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontsContractCompat;

public class TypefaceFactoryImpl {
    public Typeface createFromFontInfo(Context context, FontResult[] fonts) {
        // Builds a parallel array of the same length and order, since TypefaceCompat takes
        // FontInfo[]; an empty input gives an empty array.
        FontsContractCompat.FontInfo[] infos = new FontsContractCompat.FontInfo[fonts.length];
        for (int i = 0; i < fonts.length; i++) {
            infos[i] = fonts[i].info;
        }
        // Passes no cancellation signal and always asks for Typeface.NORMAL.
        return TypefaceCompat.createFromFontInfo(context, null, infos, Typeface.NORMAL);
    }
}
