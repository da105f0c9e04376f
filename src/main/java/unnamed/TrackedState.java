// The made-up name of Compose runtime's StateObject.
package unnamed;

import androidx.compose.runtime.snapshots.StateObject;

public interface TrackedState extends StateObject {
}
