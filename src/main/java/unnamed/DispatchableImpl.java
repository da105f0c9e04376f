// Stand-in for the unidentified implementation type TaskDispatcher2 case 17 casts to.
package unnamed;

public abstract class DispatchableImpl implements Dispatchable {
}
