// Stand-in for Compose's API 29 MotionEvent helper that PointerEvent's constructor calls: reads the classification.
package unnamed;

import android.view.MotionEvent;

public final class MotionEventApi29 {
    public static int inspect(MotionEvent motionEvent) {
        // getClassification exists only from API 29; it returns one of MotionEvent's
        // CLASSIFICATION_ constants.
        return motionEvent.getClassification();
    }
}
