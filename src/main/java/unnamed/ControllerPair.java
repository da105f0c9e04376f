/*
 * Immutable pairing of an activity-result contract with the callback that receives its results;
 * both references are fixed at construction.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

public final class ControllerPair {
    public final ActivityResultCallback callback;
    public final ActivityResultContract contract;

    public ControllerPair(ActivityResultCallback callback, ActivityResultContract contract) {
        this.callback = callback;
        this.contract = contract;
    }
}
