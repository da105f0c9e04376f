// Stand-in for the unidentified action runnable SwitchRunnable's default case enqueues: its kind and target (body unidentified).
package unnamed;

public class ActionDispatcher implements Runnable {
    public final int kind;
    public final Object target;

    public ActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
    }
}
