package unnamed;

import kotlin.jvm.internal.ReflectionFactory;

// Stand-in for the Kotlin stdlib's Reflection.factory, which FunctionBase.toString checks.
public final class ReflectionHolder {
    public static final ReflectionFactory FACTORY = new ReflectionFactory();
}
