// Stand-in for datatransport's SchedulerConfig.ConfigValue (AutoValue): delta, maximum delay and flags of one priority.
package unnamed;

import java.util.Set;

public final class DelayConfig {
    /**
     * All fields are final and stored as passed: no unit conversion or range check on delta or
     * maxAllowedDelay happens here.
     */
    public final long delta;
    public final long maxAllowedDelay;
    public final Set flags;

    public DelayConfig(long delta, long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }
}
