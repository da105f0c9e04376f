/*
 * Keeps an active flag fixed at construction and a parent link set by attachParent. A ChildJob
 * parent is wrapped in a ChildLinkNode, while a null or any other parent leaves the link null.
 * Subclasses decide exception handling and cancel completion.
 */
package unnamed;

// Stand-in for kotlinx.coroutines' JobSupport as JobImpl uses it: a job
// with a link to its parent.
public abstract class ChildJob implements CoroutineJob {
    public final boolean active;
    private ParentLink parentHandle;

    protected ChildJob(boolean active) {
        this.active = active;
    }

    public final void attachParent(CoroutineJob parent) {
        parentHandle = parent instanceof ChildJob ? new ChildLinkNode((ChildJob) parent) : null;
    }

    public final ParentLink getParentHandle() {
        return parentHandle;
    }

    public abstract boolean handlesException();

    public abstract boolean onCancelComplete();
}
