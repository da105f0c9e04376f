package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class CoroutineTranslationLambda extends SuspendLambdaBase {
    public Object data;
    public final int kind;
    public final String text;

    public CoroutineTranslationLambda(String str, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((CoroutineTranslationLambda) create((Continuation) obj2, (VpnState) obj)).invokeSuspend(kotlin.Unit.INSTANCE);
            default:
                return ((CoroutineTranslationLambda) create((Continuation) obj2, (VpnState) obj)).invokeSuspend(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.kind) {
            case 0:
                CoroutineTranslationLambda coroutineTranslationLambda = new CoroutineTranslationLambda(this.text, continuation, 0);
                coroutineTranslationLambda.data = obj;
                return coroutineTranslationLambda;
            default:
                CoroutineTranslationLambda coroutineTranslationLambda2 = new CoroutineTranslationLambda(this.text, continuation, 1);
                coroutineTranslationLambda2.data = obj;
                return coroutineTranslationLambda2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                ResultKt.throwOnFailure(obj);
                return VpnState.copy$default((VpnState) this.data, null, this.text, 0, 5);
            default:
                ResultKt.throwOnFailure(obj);
                return VpnState.copy$default((VpnState) this.data, this.text, null, 0, 6);
        }
    }
}
