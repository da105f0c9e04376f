// Adapter over okio's ByteString with the reads OkHttp's PublicSuffixDatabase search makes.
package unnamed;

import java.nio.charset.Charset;
import okio.ByteString;

public final class ByteChunk {
    public final ByteString bytes;

    public ByteChunk(ByteString bytes) {
        this.bytes = bytes;
    }

    public int size() {
        return this.bytes.size();
    }

    public byte byteAt(int index) {
        return this.bytes.getByte(index);
    }

    public ByteChunk slice(int begin, int end) {
        return new ByteChunk(this.bytes.substring(begin, end));
    }

    public String decode(Charset charset) {
        return this.bytes.string(charset);
    }
}
