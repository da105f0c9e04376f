// Stand-in for the unidentified attachable that TaskDispatcher2 case 16 finishes attaching.
package unnamed;

public interface Attachable {
    Object finishAttach();
}
