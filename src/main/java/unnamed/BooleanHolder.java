// Stand-in for Kotlin's Ref.BooleanRef as the Java callers name its value.
package unnamed;

public final class BooleanHolder {
    public boolean value;
}
