// Stand-in for the unidentified attachable that ValueTaskDispatcher case 16 finishes attaching.
package unnamed;

public interface Attachable {
    /**
     * The result is untyped, and its meaning is up to the implementer.
     */
    Object finishAttach();
}
