/*
 * A base for function objects that records a fixed arity and renders itself in toString through
 * Kotlin's reflection lambda formatting.
 */
package unnamed;

import java.io.Serializable;

public abstract class FunctionBase implements kotlin.jvm.internal.FunctionBase<Object>, Serializable {
    public final int arity;

    public FunctionBase(int arity) {
        this.arity = arity;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        ReflectionHolder.FACTORY.getClass();
        return kotlin.jvm.internal.Reflection.renderLambdaToString(this);
    }
}
