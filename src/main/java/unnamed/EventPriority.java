// datatransport's Priority constants under the name ConfigProvider uses.
package unnamed;

import com.google.android.datatransport.Priority;

public final class EventPriority {
    public static final Priority DEFAULT = Priority.DEFAULT;
    public static final Priority VERY_LOW = Priority.VERY_LOW;
    public static final Priority HIGHEST = Priority.HIGHEST;

    public static Priority[] values() {
        return Priority.values();
    }
}
