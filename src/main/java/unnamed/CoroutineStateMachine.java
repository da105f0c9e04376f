/*
 * Continuation for SessionController.launchSession. On resume it saves the result, sets the sign
 * bit of label, and calls launchSession again with null as the first argument and itself as the
 * continuation.
 */
package unnamed;

public final class CoroutineStateMachine extends ContinuationBase {

    public int label;
    public Object result;

    public final SessionController owner;

    public CoroutineStateMachine(SessionController controller, ContinuationBase continuation) {
        super(continuation);
        this.owner = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.launchSession(null, this);
    }
}
