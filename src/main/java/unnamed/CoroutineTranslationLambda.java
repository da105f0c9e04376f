package unnamed;

public final class CoroutineTranslationLambda extends SuspendLambdaBase implements SuspendFunction2 {
    public Object data;
    public final int kind;
    public final String text;

    public CoroutineTranslationLambda(String str, kp continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((CoroutineTranslationLambda) create((kp) obj2, (VpnState) obj)).invokeSuspend(UnitValue.INSTANCE);
            default:
                return ((CoroutineTranslationLambda) create((kp) obj2, (VpnState) obj)).invokeSuspend(UnitValue.INSTANCE);
        }
    }

    @Override
    public final kp create(kp continuation, Object obj) {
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
                ResultContract.throwOnFailure(obj);
                return VpnState.copy$default((VpnState) this.data, null, this.text, 0, 5);
            default:
                ResultContract.throwOnFailure(obj);
                return VpnState.copy$default((VpnState) this.data, this.text, null, 0, 6);
        }
    }
}
