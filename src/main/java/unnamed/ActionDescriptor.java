// Stand-in for the library's kind-tagged action record: the kind and target that ComponentHolder sets.
package unnamed;

public final class ActionDescriptor {
    public final int kind;
    public final Object target;

    public ActionDescriptor(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
