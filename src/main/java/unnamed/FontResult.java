// Stand-in for androidx.core's FontsContractCompat.FontInfo as emoji2's font loader (SwitchRunnable case 10) reads it: result code and file URI.
package unnamed;

import android.net.Uri;

import androidx.core.provider.FontsContractCompat;

public final class FontResult {
    public final FontsContractCompat.FontInfo info;
    public final int resultCode;
    public final Uri uri;

    /**
     * Copies the result code and URI out of info once, at construction, and keeps info for its
     * other fields; a null info throws NullPointerException.
     */
    public FontResult(FontsContractCompat.FontInfo info) {
        this.info = info;
        this.resultCode = info.getResultCode();
        this.uri = info.getUri();
    }
}
