// Stand-in for datatransport's SchedulerConfig (its factory is package-private): the clock and the config of each priority.
package unnamed;

import java.util.Map;

public final class SchedulerSettings {
    public final ConfigProvider clock;
    /**
     * Raw map from priority to its config, kept as passed, so later changes to the caller's map
     * show through.
     */
    public final Map values;

    public SchedulerSettings(ConfigProvider clock, Map values) {
        this.clock = clock;
        this.values = values;
    }
}
