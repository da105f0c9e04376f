/*
 * Serializable value wrapper around a single object. Its equals, hashCode and toString all go
 * through the held object.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;

public final class InstanceSupplier implements Serializable {

    public final Object instance;

    public InstanceSupplier(Object instance) {
        this.instance = instance;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof InstanceSupplier) {
            // Equality depends only on the held instance, compared through Objects.equals.
            return Objects.equals(this.instance, ((InstanceSupplier) obj).instance);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Uses a one-element array, so a null instance hashes to 31 * 1 + 0 = 31.
        return Arrays.hashCode(new Object[]{this.instance});
    }

    @Override
    public final String toString() {
        // A null instance throws NullPointerException here, although equals and hashCode accept
        // it.
        return "Suppliers.ofInstance(" + this.instance.toString() + ")";
    }
}
