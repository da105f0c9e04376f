// Stand-in for the unidentified component of ValueTaskDispatcher case 17: posts its dispatch to its own handler.
package unnamed;

import android.os.Handler;

public interface Dispatchable {
    /**
     * A method, not a field, so each call may return a different Handler.
     */
    Handler dispatcher();

    void dispatch();
}
