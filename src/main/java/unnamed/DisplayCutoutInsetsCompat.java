package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class DisplayCutoutInsetsCompat extends PlatformInsetsImpl {
    public DisplayCutoutInsetsCompat(InsetsState insetsState, WindowInsets windowInsets) {
        super(insetsState, windowInsets);
    }

    @Override
    public InsetsState consumeDisplayCutout() {
        return InsetsState.fromPlatform(this.platformInsets.consumeDisplayCutout(), null);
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
    public CutoutInfo getDisplayCutout() {
        DisplayCutout displayCutout = this.platformInsets.getDisplayCutout();
        if (displayCutout == null) {
            return null;
        }
        return new CutoutInfo(displayCutout);
    }

    @Override
    public int hashCode() {
        return this.platformInsets.hashCode();
    }

    public DisplayCutoutInsetsCompat(InsetsState insetsState, DisplayCutoutInsetsCompat displayCutoutInsetsCompat) {
        super(insetsState, displayCutoutInsetsCompat);
    }
}
