// Stand-in for an unidentified library flags base: the constructor that FlagsConfig uses.
package unnamed;

public class BaseFlags {
    public final boolean httpAllowed;
    public final boolean inputAllowed;
    public final int v;

    /**
     * All three values are set once here and are final afterwards, so a flags object never changes
     * after construction.
     */
    public BaseFlags(boolean httpAllowed, boolean inputAllowed, int v) {
        this.httpAllowed = httpAllowed;
        this.inputAllowed = inputAllowed;
        this.v = v;
    }
}
