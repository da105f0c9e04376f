// Stand-in for the unidentified library interface that AbstractContract implements; it declares no members.
package unnamed;

/**
 * Declares no members, so implementing it adds nothing to satisfy.
 */
public interface Contract {
}
