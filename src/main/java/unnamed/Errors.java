// Stand-in for the throw helper LibraryVersion calls: nullPointer throws NullPointerException.
package unnamed;

public final class Errors {
    public static void nullPointer(String message) {
        throw new NullPointerException(message);
    }
}
