// Kotlin's class reference (Reflection.getOrCreateKotlinClass) with its qualified name, as ConfigProvider reads it.
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ClassRefs {
    public final KClass type;

    public ClassRefs(KClass type) {
        this.type = type;
    }

    public static ClassRefs of(Class javaClass) {
        return new ClassRefs(Reflection.getOrCreateKotlinClass(javaClass));
    }

    public String qualifiedName() {
        return this.type.getQualifiedName();
    }
}
