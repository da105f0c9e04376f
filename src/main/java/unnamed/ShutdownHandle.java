// The app's handle on a failover session's shutdown: await() returns once the session's loop has ended (or after the timeout).
package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class ShutdownHandle {
    /**
     * A count of one, so the first complete() releases every waiter and later calls change
     * nothing.
     */
    public final CountDownLatch done = new CountDownLatch(1);

    public void complete() {
        done.countDown();
    }

    /**
     * True when complete() ran before timeoutMs elapsed, false on timeout; zero or a negative
     * value only checks, without waiting.
     */
    public boolean await(long timeoutMs) throws InterruptedException {
        return done.await(timeoutMs, TimeUnit.MILLISECONDS);
    }
}
