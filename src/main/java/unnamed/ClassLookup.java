/*
 * Per-class lookup that returns a Firebase Provider or reports whether a component exists.
 */
package unnamed;

import com.google.firebase.inject.Provider;

public interface ClassLookup {
    Provider getProvider(Class clazz);
    boolean hasComponent(Class clazz);
}
