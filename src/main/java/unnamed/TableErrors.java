// Stand-in for the Compose runtime's internal throwConcurrentModificationException: it throws.
package unnamed;

import java.util.ConcurrentModificationException;

public final class TableErrors {
    /**
     * This method never returns normally: every call ends in an unchecked exception without a
     * message.
     */
    public static void concurrentModification() {
        throw new ConcurrentModificationException();
    }
}
