/*
 * A two-argument suspend lambda that maps a VpnState to a copy with one text field replaced by the
 * text given at construction. invoke builds a fresh instance through create, bound to the
 * completion and the receiver state, then runs invokeSuspend at once, so each call keeps its own
 * data. Kind 0 writes the text into the second field of the copy, and any other kind writes it
 * into the first.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class CoroutineTranslationLambda extends SuspendLambdaBase {
    /**
     * Holds the VpnState received by create. invokeSuspend casts and reads it, so it is set only
     * on instances made by create.
     */
    public Object data;
    public final int kind;
    public final String text;

    public CoroutineTranslationLambda(String text, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        switch (this.kind) {
            case 0:
                return ((CoroutineTranslationLambda) create((Continuation) completion, (VpnState) receiver)).invokeSuspend(kotlin.Unit.INSTANCE);
            default:
                return ((CoroutineTranslationLambda) create((Continuation) completion, (VpnState) receiver)).invokeSuspend(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        switch (this.kind) {
            case 0:
                CoroutineTranslationLambda modeSetter = new CoroutineTranslationLambda(this.text, completion, 0);
                modeSetter.data = value;
                return modeSetter;
            default:
                CoroutineTranslationLambda statusSetter = new CoroutineTranslationLambda(this.text, completion, 1);
                statusSetter.data = value;
                return statusSetter;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Mask 5 (binary 101) keeps the first and third fields from data and takes the
                // second field from the text.
                return VpnState.copy$default((VpnState) this.data, null, this.text, 0, 5);
            default:
                ResultKt.throwOnFailure(result);
                // Mask 6 (binary 110) keeps the second and third fields from data and replaces the
                // first field with the text.
                return VpnState.copy$default((VpnState) this.data, this.text, null, 0, 6);
        }
    }
}
