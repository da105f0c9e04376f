/*
 * Turns androidx Consumer callbacks for configuration changes, memory trimming, multi-window and
 * picture-in-picture into calls on one ComponentDispatcher, with kind choosing which one. A call
 * goes out only while target.isReady() returns true, and every forwarded call passes false.
 */
package unnamed;

import android.content.ComponentCallbacks2;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;

public final class ConfigChangeConsumer implements Consumer {

    /**
     * 0 is a configuration change, 1 is memory trim, 2 is multi-window, and any other value is
     * picture-in-picture.
     */
    public final int kind;

    /**
     * Receiver shared by every kind. It is checked with isReady before each forwarded call.
     */
    public final ComponentDispatcher target;

    public ConfigChangeConsumer(ComponentDispatcher target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        ComponentDispatcher target = this.target;

        switch (this.kind) {

            // Configuration change: obj is not read at all.
            case 0: {
                if (target.isReady()) {
                    target.onConfigChanged(false);
                }
                return;
            }

            // obj must be a boxed Integer trim level. For example, TRIM_MEMORY_RUNNING_LOW is
            // ignored, while TRIM_MEMORY_COMPLETE reaches onLowMemory.
            case 1: {
                Integer level = (Integer) obj;
                // Only TRIM_MEMORY_COMPLETE is forwarded. Any other level is dropped, and a null obj
                // throws on unboxing.
                if (target.isReady() && level.intValue() == ComponentCallbacks2.TRIM_MEMORY_COMPLETE) {
                    target.onLowMemory(false);
                }
                return;
            }

            case 2: {
                // obj must be a MultiWindowModeChangedInfo, otherwise the cast throws
                // ClassCastException before the readiness check.
                MultiWindowModeChangedInfo state = (MultiWindowModeChangedInfo) obj;
                if (target.isReady()) {
                    boolean enabled = state.isInMultiWindowMode();
                    target.onMultiWindowChanged(false);
                }
                return;
            }

            // Any kind other than 0 to 2 expects a PictureInPictureModeChangedInfo; another type
            // throws ClassCastException.
            default: {
                PictureInPictureModeChangedInfo state = (PictureInPictureModeChangedInfo) obj;
                if (target.isReady()) {
                    boolean enabled = state.isInPictureInPictureMode();
                    target.onPipChanged(false);
                }
                return;
            }
        }
    }
}
