/*
 * Provides one shared ViewGroup.LayoutParams that wraps content in both width and height.
 */
package unnamed;

import android.view.ViewGroup;

// Stand-in for activity-compose's private DefaultActivityContentLayoutParams.
public final class ContentLayout {
    public static final ViewGroup.LayoutParams defaultParams =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
}
