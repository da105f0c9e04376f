// Stand-in for WindowInsetsCompat's private Impl20.systemBarVisibilityEquals: compares the status and navigation bar bits.
package unnamed;

public final class InsetsImplBase {
    public static boolean visibilityEquals(int first, int second) {
        // Mask 6 keeps bits 1 and 2 only: 2 and 3 compare equal, while 2 and 4 do not.
        return (first & 6) == (second & 6);
    }
}
