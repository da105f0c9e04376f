/*
 * Coroutine that also serves as the Runnable fired when timeMillis elapses, and adds that limit to
 * its description.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

public final class TimeoutRunnable extends AbstractCoroutine implements Runnable {

  public final long timeMillis;

  public TimeoutRunnable(long timeMillis, Continuation uCont) {
    super(uCont, uCont.getContext());

    this.timeMillis = timeMillis;
  }

  @Override
  public void run() {
    Checks.checkNotNull(context);
    Object coroutine = context.get(Job.Key);

    // With no Job in the context it cancels with a TimeoutException such as "Timed out waiting for
    // 500 ms"; otherwise it calls KotlinChecks.abort.
    if (coroutine == null) {
      String msg = "Timed out waiting for " + timeMillis + " ms";
      cancelWith(new TimeoutException(msg, this));
    } else {
      KotlinChecks.abort();
    }
  }

  @Override
  public String describe() {
    return super.describe() + "(timeMillis=" + timeMillis + ")";
  }
}
