// Stand-in for the Compose runtime's internal CompositionObserverHolder: no members used.
package unnamed;

/**
 * Declares no fields or methods, so its instances carry no state.
 */
public final class ObserverHolder {
}
