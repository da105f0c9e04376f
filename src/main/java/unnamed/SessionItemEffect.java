// The WebView composable's effect that runs the navigator's event loop on the current WebView (compose-webview-multiplatform).
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SessionItemEffect extends SuspendLambdaBase {
    public final SessionController controller;
    public final ScreenItem item;
    public final int kind;
    /**
     * 0 before the first resume and 1 once launchSession has been called; invokeSuspend branches
     * on it.
     */
    public int label;

    public SessionItemEffect(SessionController controller, ScreenItem item, Continuation continuation, int kind) {
        // Arity 2: the lambda is invoked with a scope and a continuation.
        super(2, continuation);
        this.controller = controller;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // Each invocation gets a fresh copy whose label starts at 0; the scope value is not kept.
        return new SessionItemEffect(this.controller, this.item, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope is dropped, and the copy starts with Unit as its first result.
        return ((SessionItemEffect) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            this.label = 1;
            Object outcome = this.controller.launchSession(this.item, this);
            // When launchSession suspends, the marker is passed up, and the later resume comes
            // back through the else branch with label 1.
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        } else {
            // After the resume, a failed launchSession rethrows here; otherwise the effect
            // finishes with Unit.
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
