// The app's retry jitter: next() is a uniform random in [0, 1).
package unnamed;

import java.util.Random;

public final class Jitter {
    private final Random random = new Random();

    public Object next() {
        // nextDouble comes back boxed as a Double because next() is declared to return Object.
        return random.nextDouble();
    }
}
