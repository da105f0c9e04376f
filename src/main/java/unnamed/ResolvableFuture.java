// Stand-in for concurrent-futures' ResolvableFuture as TaskDispatcher case 20 completes it: its waiter and trySetException.
package unnamed;

public abstract class ResolvableFuture {
    /**
     * Final and created with the instance, so the waiter is never null or replaced.
     */
    public final Waiter waiter = new Waiter();

    public abstract boolean trySetException(Throwable error);
}
