/*
 * Creates threads named from a fixed prefix plus a running counter. Each task is wrapped in a
 * TaskDispatcher that is given this factory, which makes the priority and policy held here
 * reachable from the wrapper.
 */
package unnamed;

import android.os.StrictMode;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {

  public static final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

  public final String namePrefix;
  public final int priority;
  public final StrictMode.ThreadPolicy policy;
  public final AtomicLong threadNumber = new AtomicLong();

  public NamedThreadFactory(String namePrefix, int priority, StrictMode.ThreadPolicy policy) {
    this.namePrefix = namePrefix;
    this.priority = priority;
    this.policy = policy;
  }

  @Override
  public Thread newThread(Runnable r) {
    Thread thread = defaultFactory.newThread(new TaskDispatcher(19, this, r));
    // getAndIncrement numbers threads from 0 without races: prefix "IO" gives "IO Thread #0", then
    // "IO Thread #1".
    thread.setName(namePrefix + " Thread #" + threadNumber.getAndIncrement());
    return thread;
  }
}
