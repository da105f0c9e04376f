// Stand-in for the library throw helpers that SingleItemSet, FrozenMap and LibraryVersion use.
package unnamed;

/**
 * Each helper is declared void but always throws, so no call returns normally, and code after a
 * call runs only if the exception is caught.
 */
public final class Errors {
    public static void nullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
