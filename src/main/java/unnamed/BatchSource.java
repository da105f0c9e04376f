// Stand-in for the unidentified source type that PendingBatch stores; it uses no members.
package unnamed;

/**
 * Declares no members at all, so any class can implement it.
 */
public interface BatchSource {
}
