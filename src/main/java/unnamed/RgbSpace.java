// Stand-in for Compose graphics' Rgb color space as ColorTransform reads it: its white point.
package unnamed;

import androidx.compose.ui.graphics.colorspace.WhitePoint;

public abstract class RgbSpace extends ColorSpaceBase {
    public final WhitePoint whitePoint;

    /**
     * The model value goes to the base class, and the white point is kept here for color
     * transforms to read.
     */
    public RgbSpace(long model, WhitePoint whitePoint) {
        super(model);
        this.whitePoint = whitePoint;
    }
}
