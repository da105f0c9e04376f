/*
 * Session handler that initializes the holder's impl right after the superclass constructor takes
 * the holder, does nothing on prepare, and passes events on to the superclass.
 */
package unnamed;

import androidx.core.graphics.Insets;

public class BaseSessionHandler extends SessionHandler {

    public BaseSessionHandler(InsetsHolder holder) {
        super(holder);
        holder.impl.initialize();
    }

    @Override
    public void onPrepare(InsetsHolder holder) {
    }

    @Override
    public void onEvent(int i, Insets insets) {
        super.onEvent(i, insets);
    }

    public BaseSessionHandler() {
    }
}
