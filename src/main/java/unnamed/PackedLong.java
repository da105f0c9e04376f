// Stand-in for the unidentified class whose field ConfigProvider.extract15BitChunk reads to initialize it.
package unnamed;

public final class PackedLong {
    public static int base;
}
