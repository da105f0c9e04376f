// Writes the web-UI state: kind 0 keeps the state and stamps the check time (SuspendTaskLambda case 6), kind 1 stores the given new state (ConfigTask case 5).
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Each instance runs a single store update; invoke always goes through create, so every run starts
 * from label 0.
 */
public final class SetActiveCall extends SuspendLambdaBase {
    public final WebUiUpdater updater;
    public final WebUiState state;
    /**
     * Chooses the transform: 0 keeps the state and stamps the check time, while any other value,
     * not only 1, stores the given state.
     */
    public final int kind;
    public int label;

    public SetActiveCall(WebUiUpdater updater, WebUiState state, Continuation completion, int kind) {
        super(2, completion);
        this.updater = updater;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new SetActiveCall(updater, state, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SetActiveCall) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // A resumed call finds label 1 and returns the store's result unchanged, so the update is
        // never issued twice.
        if (label != 0) return result;
        label = 1;
        Function2 transform = kind == 0 ? new SuspendTaskLambda(state, updater, null, 6) : new ConfigTask(state, null, 5);
        // When updateData suspends, this object is resumed later with the written state, which the
        // label check then passes on.
        return updater.stateStore.updateData(transform, this);
    }
}
