/*
 * Value whose toString is always kotlin.Unit, with INSTANCE as a shared instance.
 */
package unnamed;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();
    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
