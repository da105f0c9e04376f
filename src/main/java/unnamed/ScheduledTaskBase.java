/*
 * A runnable tagged with the nanosecond time it is due; toString prints that time, so a task due
 * at 500 prints Delayed[nanos=500].
 */
package unnamed;

// Stand-in for kotlinx.coroutines' EventLoopImplBase.DelayedTask: a task due at a time in nanoseconds.
public abstract class ScheduledTaskBase implements Runnable {
    public final long nanoTime;

    protected ScheduledTaskBase(long nanoTime) {
        this.nanoTime = nanoTime;
    }

    @Override
    public String toString() {
        return "Delayed[nanos=" + nanoTime + ']';
    }
}
