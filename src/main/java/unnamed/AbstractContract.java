/*
 * Abstract base for Contract implementations that adds no behaviour of its own.
 */
package unnamed;

public abstract class AbstractContract implements Contract {
    public AbstractContract() {
        super();
    }
}
