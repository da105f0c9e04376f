/*
 * Wraps one back event unchanged; each back step gets a new wrapper.
 */
package unnamed;

import androidx.activity.BackEventCompat;

// Stand-in for the back event that ViewCallback's back steps receive.
public final class ViewMeasure {
    public final BackEventCompat event;

    public ViewMeasure(BackEventCompat event) {
        this.event = event;
    }
}
