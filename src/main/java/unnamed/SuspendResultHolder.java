/*
 * A continuation frame that carries a suspended SecureStoreGateway.removeEntry call across its
 * suspension and back into it.
 */
package unnamed;

public final class SuspendResultHolder extends ContinuationBase {
    public final SecureStoreGateway owner;
    /** Result delivered by resumeWith. */
    public Object result;
    public int label;

    public SuspendResultHolder(SecureStoreGateway owner, ContinuationBase passedCompletion) {
        super(passedCompletion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        result = outcome;
        // Setting the sign bit marks this frame as resumed, so removeEntry continues from its
        // saved label instead of starting over.
        label |= Integer.MIN_VALUE;
        return owner.removeEntry(null, this);
    }
}
