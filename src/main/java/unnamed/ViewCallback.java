/*
 * A callback bound to an ActionDescriptor whose kind picks the behaviour: 0 invokes a holder's
 * factory, 1 activates a foreground controller, and any other kind posts a script evaluation to
 * the main activity's WebView. run, measure and layout return without effect for every kind.
 * setEnabledState stores the flag and reports to the base class whether the callback is both
 * enabled and visible.
 */
package unnamed;

import android.webkit.WebView;

import com.example.nony.ui.MainActivity;

import java.lang.ref.Reference;

public final class ViewCallback extends ViewCallbackBase {
    public final ActionDescriptor action;
    public boolean enabled;

    /**
     * Copies the action's visibility into the base field and starts enabled.
     */
    public ViewCallback(ActionDescriptor action, ViewOwner owner) {
        boolean visible = action.visible;
        this.owner = owner;
        this.visible = visible;
        this.action = action;
        this.enabled = true;
    }

    @Override
    public final void execute() {
        ActionDescriptor action = this.action;
        // action.target is cast to the type that the kind implies, so a mismatched target throws
        // ClassCastException.
        switch (action.kind) {
            case 0:
                ComponentHolder holder = (ComponentHolder) action.target;
                holder.factory.invoke();
                return;
            case 1:
                ForegroundController controller = (ForegroundController) action.target;
                controller.setActive(true);
                // After activation, a detached controller stops the foreground; otherwise the
                // runnable that the dispatcher currently supplies is run.
                if (controller.state.detached) {
                    controller.stopForeground();
                    return;
                } else {
                    controller.dispatcher.get().run();
                    return;
                }
            default:
                Reference reference = ((MainActivity) action.target).webViewRef;
                // A missing reference or a cleared WebView means the action is skipped without
                // error.
                if (reference != null) {
                    WebView webView = (WebView) reference.get();
                    if (webView == null) {
                        return;
                    }
                    // Posting queues the evaluation on the WebView's own message queue instead of
                    // running it here.
                    webView.post(new JsEvalRunnable(webView, 1));
                    return;
                }
                return;
        }
    }

    @Override
    public final void run() {
        ActionDescriptor action = this.action;
        switch (action.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override
    public final void measure(ViewMeasure viewMeasure) {
        ResultWrapper presentation = new ResultWrapper(viewMeasure);
        ActionDescriptor action = this.action;
        switch (action.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override
    public final void layout(ViewMeasure viewMeasure) {
        // getClass acts as a null check, throwing NullPointerException for a null measure.
        viewMeasure.getClass();
        ResultWrapper presentation = new ResultWrapper(viewMeasure);
        ActionDescriptor action = this.action;
        switch (action.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    public final void setEnabledState(boolean enabled) {
        this.enabled = enabled;
        // Enabled alone is not enough: enabling a callback whose action is invisible still reports
        // false.
        onEnabledChanged(enabled && this.action.visible);
    }
}
