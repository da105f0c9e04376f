// SHA-256 of a file as lower-case hex.
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class FileHashes {
    public static String sha256(File file) throws IOException, NoSuchAlgorithmException {
        // Every Java platform must support SHA-256, so the declared NoSuchAlgorithmException is
        // not expected in practice.
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 only at end of stream; a read of 0 bytes keeps the loop going and
            // adds nothing to the digest.
            while ((n = in.read(buffer)) >= 0) {
                digest.update(buffer, 0, n);
            }
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : digest.digest()) {
            // For a Byte argument, %x treats a negative value as unsigned, so -1 prints ff rather
            // than ffffffff; 32 digest bytes give 64 characters.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
