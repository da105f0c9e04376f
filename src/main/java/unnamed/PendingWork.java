// Stand-in for the unidentified piece of work HostTaskCoroutine starts second.
package unnamed;

public interface PendingWork {
    void perform();
}
