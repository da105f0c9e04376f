package unnamed;

// Stand-in for the waiter that RetryContinuation keeps.
public final class RetryWaiter {
}
