/*
 * A ParentLink that can also report its ChildJob through getJob.
 */
package unnamed;

// Stand-in for kotlinx.coroutines' internal JobNode: a node that belongs to a job.
public abstract class JobNodeBase implements ParentLink {
    public abstract ChildJob getJob();
}
