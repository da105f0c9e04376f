/*
 * Handler that runs its messages on a given Looper, optionally through a callback.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler {

    public LooperHandler(Looper looper, int kind) {
        // Messages run on looper whatever value kind has.
        super(looper);
        switch (kind) {

            case 2: {
                Looper.getMainLooper();
                return;
            }

            default: {
                Looper.getMainLooper();
            }
        }
    }

    public LooperHandler(Looper looper) {
        super(looper);
    }

    public LooperHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
