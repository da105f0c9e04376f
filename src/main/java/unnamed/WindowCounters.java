// Stand-in for OkHttp 5's internal WindowCounter: the members that PipeSource uses.
package unnamed;

public final class WindowCounters {
    public long total;
    public long acknowledged;

    /**
     * Synchronized like update, so total and acknowledged come from the same update: total 100,
     * acknowledged 40 gives 60.
     */
    public synchronized long unacknowledged() {
        return total - acknowledged;
    }

    // The mask marks the defaulted argument (1: total, 2: acknowledged); a defaulted argument is 0.
    public static void update(WindowCounters counter, long total, long acknowledged, int mask) {
        // Mask 1 zeroes total, so update(c, 99, 5, 1) adds only 5 to acknowledged.
        if ((mask & 1) != 0) {
            total = 0L;
        }
        if ((mask & 2) != 0) {
            acknowledged = 0L;
        }
        // Checked after the defaults apply and before the lock, so a negative delta throws and
        // changes nothing.
        if (total < 0L || acknowledged < 0L) {
            throw new IllegalArgumentException("negative window update");
        }
        synchronized (counter) {
            counter.total += total;
            counter.acknowledged += acknowledged;
            // acknowledged may not pass total: with total 50, adding 60 acknowledged throws.
            if (counter.acknowledged > counter.total) {
                throw new IllegalStateException("acknowledged > total");
            }
        }
    }
}
