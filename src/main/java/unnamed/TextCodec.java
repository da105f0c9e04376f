// Base64 decoding as the web-UI updater names it.
package unnamed;

import java.util.Base64;

public final class TextCodec {
    public static final Base64.Decoder DEFAULT = Base64.getDecoder();

    public static byte[] decode(Base64.Decoder codec, String text) {
        return codec.decode(text);
    }
}
