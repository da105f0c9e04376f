// Stand-in for the merged library base class named Checks: the kind constructor that BackHandlerInfo uses.
package unnamed;

public abstract class Checks {
    public final int kind;

    public Checks(int kind) {
        this.kind = kind;
    }
}
