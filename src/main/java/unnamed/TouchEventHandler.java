package unnamed;

import androidx.compose.ui.input.pointer.RequestDisallowInterceptTouchEvent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TouchEventHandler implements TouchCallback {
    public Function1 view;
    public RequestDisallowInterceptTouchEvent listener;
    public boolean enabled;
    public final GestureHelper gestureHelper = new GestureHelper(this);

    /**
     * Returns the view. If no view has been set yet, it fails through throwUninitialized.
     */
    public final Function1 onTouchEvent() {
        Function1 view = this.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onTouchEvent");
            throw null;
        }
        return view;
    }
}
