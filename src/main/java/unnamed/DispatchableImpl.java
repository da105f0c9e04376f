// Stand-in for the unidentified implementation type ValueTaskDispatcher case 17 casts to.
package unnamed;

/**
 * Abstract and empty: subclasses must supply both dispatcher and dispatch.
 */
public abstract class DispatchableImpl implements Dispatchable {
}
