// Reads the current web-UI state from its store (data.first()), as a suspend lambda in the project's (…, continuation, kind) form.
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowKt;

public class ReadStateTask extends SuspendLambdaBase {
    public final StateStore store;
    public final int kind;
    public int label;

    public ReadStateTask(StateStore store, Continuation completion, int kind) {
        super(2, completion);
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ReadStateTask(store, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ReadStateTask) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object first = FlowKt.first(store.getData(), this);
            if (first == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return first;
            return first;
        }
        return result;
    }
}
