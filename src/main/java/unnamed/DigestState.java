/*
 * Holds a MessageDigest together with its output length and a closed flag, which starts false; the
 * constructor sets only the digest and length.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;

public final class DigestState {
   public final MessageDigest digest;
   public final int digestLength;
   public boolean closed;

   public DigestState(MessageDigest digest, int digestLength) {
      // The allocated buffer is not kept.
      ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
      this.digest = digest;
      this.digestLength = digestLength;
   }
}
