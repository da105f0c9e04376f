package unnamed;

public final class TouchEventHandler implements TouchCallback {
    public TouchView view;
    public TouchListener listener;
    public boolean enabled;
    public final GestureHelper gestureHelper = new GestureHelper(this);

    /**
     * Returns the view. If no view has been set yet, it fails through throwUninitialized.
     */
    public final TouchFunction onTouchEvent() {
        TouchView view = this.view;
        if (view == null) {
            Logger.throwUninitialized("onTouchEvent");
            throw null;
        }
        return view;
    }
}
