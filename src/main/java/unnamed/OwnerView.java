// Stand-in for Compose ui's internal AndroidComposeView: the views handler that AndroidViewAction registers holders with.
package unnamed;

public abstract class OwnerView {
    /**
     * Abstract, so each subclass supplies the handler; the $ui suffix is part of the method name.
     */
    public abstract ViewsHandler getAndroidViewsHandler$ui();
}
