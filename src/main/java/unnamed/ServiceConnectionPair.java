/*
 * An immutable pair of a service's component name and the binder it returned, both set once in the
 * constructor and not checked for null.
 */
package unnamed;

import android.content.ComponentName;
import android.os.IBinder;

public final class ServiceConnectionPair {
    public final ComponentName componentName;
    public final IBinder binder;

    public ServiceConnectionPair(ComponentName componentName, IBinder binder) {
        this.componentName = componentName;
        this.binder = binder;
    }
}
