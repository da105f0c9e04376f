// Stand-in for the default ISignInCallbacks method SignInCallbackStub reaches for code 101: unsupportedCall throws UnsupportedOperationException.
package unnamed;

public final class PendingHandler {
    public static void unsupportedCall() {
        throw new UnsupportedOperationException();
    }
}
