// The failed outcome of an inlined runCatching (Kotlin's Result.Failure): holds the exception.
package unnamed;

public final class ResultFailure {
    /**
     * Final, so a failure always keeps the exception it was built with.
     */
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }
}
