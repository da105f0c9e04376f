// Stand-in for WindowInsetsCompat.Type's package-private indexOf: the slot of a single-bit type that InsetsBuilder uses.
package unnamed;

public final class BitUtils {
    public static int bitIndex(int singleBit) {
        // For a single-bit value this is the bit's position, e.g. 8 gives 3; zero gives 32.
        return Integer.numberOfTrailingZeros(singleBit);
    }
}
