// Stand-in for the unidentified shared empty long array AndroidPlatform's constructor reads.
package unnamed;

public final class LongArrays {
    public static final long[] values = new long[0];
}
