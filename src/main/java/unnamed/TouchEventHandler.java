/*
 * Holds a touch callback, a disallow-intercept request, an enabled flag and a GestureHelper built
 * with this handler, and exposes onTouchEvent through a checked getter.
 */
package unnamed;

import androidx.compose.ui.input.pointer.RequestDisallowInterceptTouchEvent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TouchEventHandler implements TouchCallback {
    public Function1 onTouchEvent;
    public RequestDisallowInterceptTouchEvent requestDisallowInterceptTouchEvent;
    public boolean enabled;
    /**
     * The helper receives this during field initialisation, while onTouchEvent and the other
     * fields are still null or false.
     */
    public final GestureHelper gestureHelper = new GestureHelper(this);

    /**
     * Returns onTouchEvent. If it has not been set yet, it fails through throwUninitialized.
     */
    public final Function1 onTouchEvent() {
        Function1 onTouchEvent = this.onTouchEvent;
        if (onTouchEvent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onTouchEvent");
            throw null;
        }
        return onTouchEvent;
    }
}
