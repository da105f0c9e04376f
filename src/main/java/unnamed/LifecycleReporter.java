// Stand-in for the class-init trigger that R8 left before ReportFragment.injectIfNeededIn: the static ActivityCallbacks reads.
package unnamed;

public final class LifecycleReporter {
    /**
     * A mutable static with no initialiser, so it starts at 0.
     */
    public static int mode;
}
