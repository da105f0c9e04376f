// Stand-in for the byte strings AppUtils.escapeBytes (protobuf's private TextFormatEscaper.ByteSequence) and AndroidPlatform (okio's ByteString, with its cached text) use.
package unnamed;

public final class ByteSequence {
    public final byte[] data;
    /**
     * text starts null and nothing in this class fills it.
     */
    public String text;

    /**
     * The array is stored, not copied, so later writes to it show through size and byteAt.
     */
    public ByteSequence(byte[] data) {
        this.data = data;
    }

    public int size() {
        return this.data.length;
    }

    public byte byteAt(int index) {
        return this.data[index];
    }
}
