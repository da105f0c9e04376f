// Stand-in for the unidentified attach helper of ValueTaskDispatcher case 16: finishes the attach and returns its result.
package unnamed;

public final class AttachUtils {
    public static Object finishAttach(Attachable attachable) {
        // Returns the result unchanged; a null attachable throws NullPointerException here.
        return attachable.finishAttach();
    }
}
