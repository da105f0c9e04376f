// The app's failover event: decide after 20 s if no probe result came in.
package unnamed;

/**
 * Has no fields or methods, so instances are told apart only by their type.
 */
public final class VerdictDelay implements FailoverEvent {
}
