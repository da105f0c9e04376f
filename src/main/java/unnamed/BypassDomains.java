// The hosts that go through the tunnel when the WebView proxy reverses its bypass list (SwitchRunnable case 13); the list is not in the tree.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class BypassDomains {
    /**
     * Collections.emptyList is an immutable shared instance, so calling add on this list throws
     * UnsupportedOperationException.
     */
    public static final List<String> list = Collections.emptyList();
}
