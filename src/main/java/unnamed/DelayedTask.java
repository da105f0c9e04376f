/*
 * A scheduled task whose nanosecond time goes to the base class; running it hands the stored
 * target to the dispatcher, and its text form adds the dispatcher to the base description.
 */
package unnamed;

public final class DelayedTask extends ScheduledTaskBase {
    public final ScheduledTarget target;
    public final Dispatcher dispatcher;

    public DelayedTask(ScheduledTarget target, long nanoTime, Dispatcher dispatcher) {
        super(nanoTime);
        this.target = target;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        this.dispatcher.resumeOn(this.target);
    }

    @Override
    public final String toString() {
        return super.toString() + this.dispatcher;
    }
}
