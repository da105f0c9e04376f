/*
 * A continuation frame that holds StateMachine.step's saved locals and label while it is
 * suspended, then re-enters step when resumed.
 */
package unnamed;

public final class SuspendStateMachine extends ContinuationBase {
    public final StateMachine owner;
    /** Result passed to resumeWith. */
    public Object input;
    public Object state;
    public StateFrame frame;
    public Object result;
    public int label;

    public SuspendStateMachine(StateMachine owner, ContinuationBase passedCompletion) {
        super(passedCompletion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        input = outcome;
        // The sign bit flags a resume, so step restores input, state and frame from here rather
        // than starting a fresh call.
        label |= Integer.MIN_VALUE;
        return owner.step(null, this);
    }
}
