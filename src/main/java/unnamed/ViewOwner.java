package unnamed;

// Stand-in for the owner that a ViewCallback is registered for (null when it has none).
public interface ViewOwner {
}
