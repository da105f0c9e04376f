/*
 * A Provider that returns the same object, fixed at construction, on every get call, including
 * null if null was given.
 */
package unnamed;

import com.google.firebase.inject.Provider;

public final class ConstantSupplier implements Provider {
    public final Object value;

    public ConstantSupplier(Object obj) {
        this.value = obj;
    }

    @Override
    public Object get() {
        return this.value;
    }
}
