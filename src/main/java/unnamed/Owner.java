package unnamed;

// Stand-in for the lock owner that InvokeSuspendContinuation keeps.
public final class Owner {
}
