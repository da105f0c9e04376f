// Stand-in for the Compose runtime's internal Operations.OpIterator: the int argument reader the operations use.
package unnamed;

public interface OperationArgs {
    /**
     * Returns the int argument at the given parameter index.
     */
    int getInt(int parameter);
}
