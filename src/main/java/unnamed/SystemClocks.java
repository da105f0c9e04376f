// The system wall clock (System.currentTimeMillis).
package unnamed;

public final class SystemClocks implements Clock {
    public static final SystemClocks INSTANCE = new SystemClocks();

    @Override
    public Long now() {
        // Reads the clock fresh on each call and returns milliseconds since the epoch, boxed as
        // Long.
        return System.currentTimeMillis();
    }
}
