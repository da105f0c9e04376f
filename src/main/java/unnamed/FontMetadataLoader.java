// Stand-in for emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader: what its load runnable (SwitchRunnable case 10) uses.
package unnamed;

import android.content.Context;

public abstract class FontMetadataLoader {
    /**
     * A shared monitor that callers and subclasses synchronize on; nothing in this class locks it.
     */
    public final Object lock = new Object();
    public LoadCallback callback;
    public Context context;
    public AndroidPlatform fontHelper;

    /**
     * May throw any exception, so callers must handle a failed font lookup themselves.
     */
    public abstract FontResult retrieveFontInfo() throws Exception;

    public abstract void cleanUp();
}
