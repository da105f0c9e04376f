package unnamed;

/**
 * The raw float bits of 0.5f, packed into both the high and the low 32 bits of one long.
 */
public abstract class PackedHalfConstants {
    /**
     * Each half is masked to 32 bits before the shift and OR, so neither can spill into the other.
     */
    public static final long HALF_PACKED_VALUE =
            ((Float.floatToRawIntBits(0.5f) & 0xFFFFFFFFL) << 32)
                    | (Float.floatToRawIntBits(0.5f) & 0xFFFFFFFFL);
}
