/*
 * Subclasses decide how resumeOn continues the given target; there is no default behaviour.
 */
package unnamed;

// Stand-in for the event loop that DelayedTask resumes its target through.
public abstract class Dispatcher {
    public abstract void resumeOn(ScheduledTarget target);
}
