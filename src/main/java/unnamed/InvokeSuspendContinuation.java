package unnamed;

import kotlin.coroutines.Continuation;

// Continuation holding the suspended state of Mutex.lockInternal.
public final class InvokeSuspendContinuation extends ContinuationBase {
  public int label;

  public final Mutex outer;
  public boolean isLocking;
  public Object owner;
  public Object result;

  public InvokeSuspendContinuation(Mutex outer, Continuation completion) {
    super(completion);

    this.outer = outer;
  }

  @Override
  public Object invokeSuspend(Object $result) {
    // Stores the resumed result and sets label's sign bit, then re-enters lockInternal with
    // this object as its saved state.
    this.result = $result;
    label |= Integer.MIN_VALUE;

    return Mutex.lockInternal(outer, false, this);
  }
}
