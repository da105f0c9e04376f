// Stand-in for the content-capture helper of TaskDispatcher case 0: hands the responses to their target.
package unnamed;

import android.util.LongSparseArray;

public final class SparseResponses {
    public static void deliver(ResponseTarget target, LongSparseArray responses) {
        // Hands over the whole array in one call, unfiltered and unchanged, on the caller's
        // thread.
        target.onResponses(responses);
    }
}
