// androidx.core's TypefaceCompatUtil.mmap as emoji2's loader names it: maps the font file behind a URI.
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.core.graphics.TypefaceCompatUtil;

import java.nio.MappedByteBuffer;

public final class FontFiles {
    public static MappedByteBuffer mmap(Context context, Uri uri) {
        return (MappedByteBuffer) TypefaceCompatUtil.mmap(context, null, uri);
    }
}
