// androidx.tracing's Trace.beginSection as emoji2's loader names it.
package unnamed;

import android.os.Trace;

public final class TraceSections {
    public static void begin(String name) {
        Trace.beginSection(name);
    }
}
