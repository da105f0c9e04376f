// Stand-in for the unidentified controller DelegatingAvailability delegates to (evaluates its action
// and tells each observer the result), and of SwitchRunnable's default case (its task queue).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class TaskController {
    public final ActionDispatcher action;
    public TaskQueue taskQueue;
    public final List<AvailabilityObserver> observers = new ArrayList<>();

    /**
     * This constructor leaves action null, and refresh calls action, so refresh needs the
     * one-argument constructor.
     */
    public TaskController() {
        this(null);
    }

    public TaskController(ActionDispatcher action) {
        this.action = action;
    }

    public void addObserver(AvailabilityObserver observer) {
        this.observers.add(observer);
    }

    /**
     * action is evaluated once, and that same value goes to every observer in the order they were
     * added. With no observers, the call only evaluates action.
     */
    public void refresh() {
        boolean available = this.action.call();
        for (AvailabilityObserver observer : this.observers) {
            observer.onAvailabilityChanged(available);
        }
    }
}
