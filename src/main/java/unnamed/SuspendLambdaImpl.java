// Suspend lambdas in the compiled (captures, continuation, kind) form. Kind 20: the WebView composable's effect loading the state's URLs (compose-webview-multiplatform).
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SuspendLambdaImpl extends SuspendLambdaBase implements SuspendFunction2 {
    public final Object first;
    public final Object second;
    public final int kind;
    public int label;

    public SuspendLambdaImpl(Object first, Object second, Continuation continuation, int kind) {
        super(2, continuation);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new SuspendLambdaImpl(this.first, this.second, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SuspendLambdaImpl) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 20:
                if (this.label == 0) {
                    ResultKt.throwOnFailure(result);
                    this.label = 1;
                    Object outcome = ((ScreenState) this.first).follow((ScreenItem) this.second, this);
                    if (outcome == SuspendState.COROUTINE_SUSPENDED) {
                        return outcome;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
