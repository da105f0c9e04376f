// Stand-in for the unidentified owner RpcTypeAdapter's kind-12 constructor takes and ignores.
package unnamed;

/**
 * Declares no members, so its instances carry no state.
 */
public final class OwnerContext {
}
