// The compiler's default-argument mask read (and unused) before OkHttp's RequestBody.create in ApiTaskCoroutine.
package unnamed;

public final class RequestBodyDefaults {
    /**
     * A compile-time constant, so code that reads it gets 0 inlined.
     */
    public static final int MODE = 0;
}
