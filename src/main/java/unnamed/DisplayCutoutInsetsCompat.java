/*
 * A window-insets implementation that adds display-cutout support on top of PlatformInsetsImpl,
 * reading the cutout from the wrapped platform WindowInsets. equals compares the platform insets,
 * the visible insets and the bar visibility. hashCode uses only the platform insets, which still
 * gives equal objects equal hash codes.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import androidx.core.view.DisplayCutoutCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.Objects;

public class DisplayCutoutInsetsCompat extends PlatformInsetsImpl {
    public DisplayCutoutInsetsCompat(WindowInsetsCompat insetsState, WindowInsets windowInsets) {
        super(insetsState, windowInsets);
    }

    @Override
    public WindowInsetsCompat consumeDisplayCutout() {
        // Null is passed as the view, so the result is not tied to any view's root insets.
        return WindowInsetsCompat.toWindowInsetsCompat(this.platformInsets.consumeDisplayCutout(), null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayCutoutInsetsCompat)) {
            return false;
        }
        DisplayCutoutInsetsCompat displayCutoutInsetsCompat = (DisplayCutoutInsetsCompat) obj;
        if (!Objects.equals(this.platformInsets, displayCutoutInsetsCompat.platformInsets) || !Objects.equals(this.visibleInsets, displayCutoutInsetsCompat.visibleInsets) || !InsetsImplBase.visibilityEquals(this.barVisibility, displayCutoutInsetsCompat.barVisibility)) {
            return false;
        }
        return true;
    }

    @Override
    public DisplayCutoutCompat getDisplayCutout() {
        DisplayCutout displayCutout = this.platformInsets.getDisplayCutout();
        // When the platform insets have no cutout, null is returned and no wrapper is built.
        if (displayCutout == null) {
            return null;
        }
        return WindowInsetsCompat.toWindowInsetsCompat(this.platformInsets).getDisplayCutout(); // DisplayCutoutCompat(DisplayCutout) is private
    }

    @Override
    public int hashCode() {
        return this.platformInsets.hashCode();
    }

    /**
     * Takes its state from another instance through the matching base-class constructor, for a new
     * WindowInsetsCompat owner.
     */
    public DisplayCutoutInsetsCompat(WindowInsetsCompat insetsState, DisplayCutoutInsetsCompat displayCutoutInsetsCompat) {
        super(insetsState, displayCutoutInsetsCompat);
    }
}
