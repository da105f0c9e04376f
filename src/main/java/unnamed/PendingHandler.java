// Stand-in for the completer of firebase-components' internal OptionalProvider.
package unnamed;

public interface PendingHandler {
}
