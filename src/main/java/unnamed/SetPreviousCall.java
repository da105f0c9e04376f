// Switches the web UI back to the previous copy: active = hash, previous = the old active (ApiTaskCoroutine case 4).
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * Unlike SetActiveCall, kind chooses nothing here: every instance hands the same transform to the
 * store.
 */
public final class SetPreviousCall extends SuspendLambdaBase {
    public final WebUiUpdater updater;
    /**
     * Becomes the active copy; ApiTaskCoroutine receives it together with the captured state.
     */
    public final String hash;
    public final WebUiState state;
    public final int kind;
    public int label;

    public SetPreviousCall(WebUiUpdater updater, String hash, WebUiState state, Continuation completion, int kind) {
        super(2, completion);
        this.updater = updater;
        this.hash = hash;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new SetPreviousCall(updater, hash, state, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SetPreviousCall) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Label 1 marks a resumed call, whose result is the written state and is returned
        // unchanged.
        if (label != 0) return result;
        label = 1;
        // The store applies the transform to its current data and writes the result as one update.
        return updater.stateStore.updateData(new ApiTaskCoroutine(hash, state, updater, null, 4), this);
    }
}
