// Stand-in for Play services auth's session-id helper that SignInApiClient calls: 16 random bytes as unpadded URL-safe Base64.
package unnamed;

import android.util.Base64;

import java.security.SecureRandom;

public final class UuidGenerator {
    /**
     * Created once when the class loads and shared by every generate call.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    public static String generate() {
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        // 16 bytes encode to 22 characters, with no padding and no line break.
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
