package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

public final class ControllerPair {
    public final ActivityResultCallback first;
    public final ActivityResultContract second;

    public ControllerPair(ActivityResultCallback listener, ActivityResultContract contract) {
        this.first = listener;
        this.second = contract;
    }
}
