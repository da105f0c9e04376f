// Stand-in for Compose ui's PointerInputModifier as TouchEventHandler implements it: a marker with no members used.
package unnamed;

/**
 * Declares no methods, so implementing it only marks the type.
 */
public interface TouchCallback {
}
