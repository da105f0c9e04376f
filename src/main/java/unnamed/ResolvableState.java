// Stand-in for the unidentified state of ValueTaskDispatcher case 19: its parameters and how it resolves them.
package unnamed;

public abstract class ResolvableState {
    /**
     * Public and mutable; nothing here ties it to what resolve receives.
     */
    public Object params;

    public abstract Object resolve(Object params);
}
