// Stand-in for the completer of firebase-common's DelegatingScheduledFuture as ErrorReportingRunnable uses it: head is the future it completes, handle fails that future.
package unnamed;

public abstract class ErrorHandler {
    /**
     * Untyped and mutable, so subclasses and callers cast it to the future they expect.
     */
    public Object head;

    public abstract void handle(Exception exception);
}
