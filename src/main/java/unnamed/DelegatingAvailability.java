/*
 * Builds a TaskController over an ActionDispatcher with code 9 and the given source, then
 * registers itself as an observer of that controller. onAvailabilityChanged receives availability
 * changes and ignores them.
 */
package unnamed;

public final class DelegatingAvailability extends AvailabilityObserver {
    public final TaskController delegate;

    public DelegatingAvailability(AvailabilitySource source) {
        TaskController controller = new TaskController(new ActionDispatcher(9, source));
        controller.addObserver(this);
        this.delegate = controller;
    }

    @Override
    public final void onAvailabilityChanged(boolean z) {
    }
}
