// Stand-in for the private-field reads the credentials controllers' R8 lambdas make: reads a controller's lateinit field.
package unnamed;

import java.lang.reflect.Field;

import kotlin.jvm.internal.Intrinsics;

final class ControllerFields {
    static Object read(Object controller, String name) {
        Object value;
        try {
            // getDeclaredField searches only the runtime class itself, so a field declared in a
            // superclass fails and is rethrown as IllegalStateException.
            Field field = controller.getClass().getDeclaredField(name);
            field.setAccessible(true);
            value = field.get(controller);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // A null value is treated as an unset lateinit and throws
        // UninitializedPropertyAccessException naming the field, so callers never receive null.
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException(name);
        }
        return value;
    }
}
