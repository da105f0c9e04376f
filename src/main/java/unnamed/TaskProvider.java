// Stand-in for the task body that TaskDispatcher case 23 completes a TaskCompletionSource with.
package unnamed;

public interface TaskProvider {
    /**
     * May throw checked exceptions, so callers must handle a failed load.
     */
    Object load() throws Exception;
}
