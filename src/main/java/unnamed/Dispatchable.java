// Stand-in for the unidentified component of TaskDispatcher2 case 17: posts its dispatch to its own handler.
package unnamed;

import android.os.Handler;

public interface Dispatchable {
    Handler dispatcher();

    void dispatch();
}
