// OkHttp PublicSuffixDatabase's wildcard label "*".
package unnamed;

import okio.ByteString;

public final class SuffixLists {
    public static final ByteChunk MARKER = new ByteChunk(ByteString.of((byte) '*'));
}
