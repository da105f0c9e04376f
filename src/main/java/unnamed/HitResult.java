// Stand-in for Compose ui's internal HitTestResult: the nodes a hit test collects.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class HitResult {
    /**
     * A raw, mutable list that is created empty for every result and never replaced.
     */
    public final List hits = new ArrayList();
}
