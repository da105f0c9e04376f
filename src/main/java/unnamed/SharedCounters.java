// Stand-in for the Compose counter that RectList's span methods read (the value is not used).
package unnamed;

public final class SharedCounters {
    public static volatile int version;
}
