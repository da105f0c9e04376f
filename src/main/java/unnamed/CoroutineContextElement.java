package unnamed;

// Stand-in for the key of a coroutine-context element as NonCancellableJob is built with it
// (AppHelper's kind 16 plays the Job key).
public interface CoroutineContextElement {
}
