// Kotlin's class reference (Reflection.getOrCreateKotlinClass) with its simple name, as RpcTypeAdapter reads it.
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class TypeLookup {
    public final KClass type;

    public TypeLookup(KClass type) {
        this.type = type;
    }

    public static TypeLookup forClass(Class javaClass) {
        return new TypeLookup(Reflection.getOrCreateKotlinClass(javaClass));
    }

    public String simpleName() {
        return this.type.getSimpleName();
    }
}
