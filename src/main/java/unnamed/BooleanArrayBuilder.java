// Stand-in for kotlinx.serialization's internal BooleanArrayBuilder: the members that BooleanArraySerializer uses.
package unnamed;

import java.util.Arrays;

public final class BooleanArrayBuilder extends ArrayBuilder {
    public boolean[] buffer;

    @Override
    public void ensureCapacity(int requiredCapacity) {
        // Growth is to at least double the current length, e.g. a 10-slot buffer asked for 11
        // becomes 20; buffer must already be set.
        if (buffer.length < requiredCapacity) {
            buffer = Arrays.copyOf(buffer, Math.max(requiredCapacity, buffer.length * 2));
        }
    }
}
