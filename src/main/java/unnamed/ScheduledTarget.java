package unnamed;

// Stand-in for the continuation that a DelayedTask resumes.
public interface ScheduledTarget {
}
