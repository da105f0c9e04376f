// Stand-in for the unidentified work item SwitchRunnable case 0 runs.
package unnamed;

public interface PendingWork {
    void perform();
}
