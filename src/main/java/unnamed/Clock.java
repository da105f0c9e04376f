// The web-UI updater's clock: the current time in milliseconds.
package unnamed;

public interface Clock {
    /**
     * The result is a boxed Long, so a null is possible and callers must check.
     */
    Long now();
}
