// Stand-in for protobuf's private ByteString.ByteArrayCopier: copies a range of bytes into a new array.
package unnamed;

public interface ByteRangeCopier {
    /**
     * Implementations receive the whole source array; offset and length select the slice to copy.
     */
    byte[] copyBytes(byte[] bytes, int offset, int length);
}
