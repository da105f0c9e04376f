/*
 * Holds the given ChildJob and returns it unchanged from getJob; ChildJob.attachParent creates one
 * for each ChildJob parent.
 */
package unnamed;

// Stand-in for kotlinx.coroutines' ChildHandleNode: a child's link to its parent job.
public final class ChildLinkNode extends JobNodeBase {
    public final ChildJob job;

    public ChildLinkNode(ChildJob job) {
        this.job = job;
    }

    @Override
    public final ChildJob getJob() {
        return job;
    }
}
