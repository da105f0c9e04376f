/*
 * Lets a caller ask whether a source is active or empty and reach an ActiveSource through self.
 */
package unnamed;

// Stand-in for kotlinx.coroutines' internal Incomplete job state as AlwaysActiveSource implements it.
public interface ActiveSource {
    boolean isActive();

    ActiveSource self();

    boolean isEmpty();
}
