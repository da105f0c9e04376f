/*
 * Abstract source whose subclasses supply a boolean result through evaluate.
 */
package unnamed;

public abstract class BooleanSource {
    public abstract boolean evaluate();
}
