// Stand-in for transport-backend-cct's abstract AndroidClientInfo: AndroidClientInfo uses no member of it.
package unnamed;

/**
 * Declares no members, so subclasses inherit neither state nor behavior.
 */
public abstract class AbstractClientInfo {
}
