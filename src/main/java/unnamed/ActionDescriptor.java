// Stand-in for the library's kind-tagged action record: the kind and target that ComponentHolder
// sets, and the visibility that ViewCallback copies (true unless given).
package unnamed;

/**
 * All fields are final, so a descriptor never changes after construction; kind and target are
 * stored as given, unchecked, and target may be null.
 */
public final class ActionDescriptor {
    public final int kind;
    public final Object target;
    public final boolean visible;

    public ActionDescriptor(int kind, Object target) {
        this(kind, target, true);
    }

    public ActionDescriptor(int kind, Object target, boolean visible) {
        this.kind = kind;
        this.target = target;
        this.visible = visible;
    }
}
