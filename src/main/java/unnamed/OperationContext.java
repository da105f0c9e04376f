// Stand-in for the Compose runtime's internal OperationErrorContext: no members used.
package unnamed;

/**
 * Declares no methods; Operation.apply receives it as a parameter.
 */
public interface OperationContext {
}
