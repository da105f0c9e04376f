// Stand-in for the unidentified work item that HostTaskCoroutine starts second and SwitchRunnable case 0 runs.
package unnamed;

public interface PendingWork {
    void perform();
}
