/*
 * Wraps a Runnable as a scheduling task. run calls the wrapped block directly. The submit time and
 * blocking flag kept by TaskBase appear only in toString.
 */
package unnamed;

public final class TaskImpl extends TaskBase {
    public final Runnable block;

    public TaskImpl(Runnable block, long submitTime, boolean blocking) {
        super(submitTime, blocking);
        this.block = block;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.block.run();
    }

    @Override
    public final String toString() {
        // Renders as Task[SimpleName@hex, submitTime, Blocking], with Non-blocking in the last
        // field when the flag is false.
        return "Task[" + this.block.getClass().getSimpleName() + '@' + Sentinels.identityHex(this.block) + ", " + submitTime + ", " + (blocking ? "Blocking" : "Non-blocking") + ']';
    }
}
