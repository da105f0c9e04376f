// The app's failover event type: what TunVpnService.handleEvents takes (Marker's sentinels among them); no members.
package unnamed;

/**
 * No members, so it only marks types; any class may implement it.
 */
public interface FailoverEvent {
}
