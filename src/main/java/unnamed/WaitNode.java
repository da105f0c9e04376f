package unnamed;

// Stand-in for the mutex waiter that ResumeContinuation keeps.
public final class WaitNode {
}
