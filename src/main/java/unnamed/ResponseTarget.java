// Stand-in for the content-capture callback (Compose's internal AndroidContentCaptureManager side) that gets the translation responses.
package unnamed;

import android.util.LongSparseArray;

public interface ResponseTarget {
    /**
     * Gets all responses at once in a raw LongSparseArray keyed by long ids.
     */
    void onResponses(LongSparseArray responses);
}
