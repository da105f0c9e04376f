package unnamed;

// Stand-in for the job type that the kotlinx.coroutines job fragments link to.
public interface CoroutineJob {
}
