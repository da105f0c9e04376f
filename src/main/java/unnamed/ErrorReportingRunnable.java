/*
 * Runs a wrapped Runnable and passes any Exception to errorHandler, with kind choosing the rest.
 * Kind 0 rethrows after reporting and kind 1 swallows the exception. Any other kind also swallows
 * it, but after a normal run it marks a waiter and releases it. An Error is not caught, so it
 * propagates without being reported.
 */
package unnamed;

public final class ErrorReportingRunnable implements Runnable {
    public final int kind;
    public final Runnable runnable;
    public final ErrorHandler errorHandler;
    public ErrorReportingRunnable(Runnable runnable, ErrorHandler errorHandler, int kind) {
        this.kind = kind;
        this.runnable = runnable;
        this.errorHandler = errorHandler;
    }
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                try {
                    runnable.run();
                    return;
                } catch (Exception e) {
                    errorHandler.handle(e);
                    throw e;
                }
            case 1:
                try {
                    runnable.run();
                    return;
                } catch (Exception e) {
                    errorHandler.handle(e);
                    return;
                }
            default:
                try {
                    runnable.run();
                    Waiter waiter = (Waiter) errorHandler.head;
                    Object next = Waiters.NONE;
                    // errorHandler.head is read as the Waiter, and its field moves from null to
                    // Waiters.NONE by compare-and-set. Only the caller whose set succeeds releases
                    // the waiter.
                    if (Waiters.headUpdater.compareAndSet(waiter, null, next)) {
                        Waiters.release(waiter);
                    }
                } catch (Exception e) {
                    errorHandler.handle(e);
                }
                return;
        }
    }
}
