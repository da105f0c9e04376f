// Stand-in for Compose runtime's internal empty observer that ReadOnlySnapshot.rejectWrite reads.
package unnamed;

public final class ObserverRef {
}
