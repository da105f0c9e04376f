package unnamed;

/** VpnState's companion object; the tree calls none of its members. */
public final class VpnStateCompanion {
}
