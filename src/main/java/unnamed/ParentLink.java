package unnamed;

// Stand-in for kotlinx.coroutines' parent handle of a job.
public interface ParentLink {
}
