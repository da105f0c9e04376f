// Stand-in for kotlinx.serialization's internal LongArrayBuilder: the members that LongArraySerializer uses.
package unnamed;

import java.util.Arrays;

public final class LongArrayBuilder extends ArrayBuilder {
    public long[] buffer;

    @Override
    public void ensureCapacity(int requiredCapacity) {
        if (buffer.length < requiredCapacity) {
            // Growth at least doubles the buffer, so a 4-long buffer asked for 5 becomes 8, and an
            // empty one becomes exactly the required size.
            buffer = Arrays.copyOf(buffer, Math.max(requiredCapacity, buffer.length * 2));
        }
    }
}
