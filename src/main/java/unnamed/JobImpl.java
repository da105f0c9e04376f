/*
 * Builds a job that decides once, at construction, whether any ancestor handles exceptions, and
 * keeps that answer in a final field. The constructor attaches to the parent first, then climbs
 * from job to job through ChildLinkNode parent handles until one job says it handles exceptions.
 * onCancelComplete always answers true.
 */
package unnamed;

public class JobImpl extends ChildJob {
    public final boolean handlesException;

    public JobImpl(CoroutineJob parentJob) {
        super(true);
        attachParent(parentJob);
        boolean handles = true;
        ParentLink parentHandle = getParentHandle();
        JobNodeBase parentNode = parentHandle instanceof ChildLinkNode ? (ChildLinkNode) parentHandle : null;
        if (parentNode != null) {
            ChildJob parent = parentNode.getJob();
            while (true) {
                if (parent.handlesException()) {
                    break;
                }
                ParentLink grandparentHandle = parent.getParentHandle();
                JobNodeBase grandparentNode = grandparentHandle instanceof ChildLinkNode ? (ChildLinkNode) grandparentHandle : null;
                // A handle that is null or not a ChildLinkNode means the climb ran out of
                // ancestors without finding one that handles exceptions.
                if (grandparentNode == null) {
                    handles = false;
                    break;
                }
                parent = grandparentNode.getJob();
            }
        } else {
            handles = false;
        }
        this.handlesException = handles;
    }

    @Override
    public final boolean handlesException() {
        return this.handlesException;
    }

    @Override
    public final boolean onCancelComplete() {
        return true;
    }
}
