// Stand-in for Compose graphics' ColorSpace (its model getter and XYZ conversions are name-mangled): the members that ColorTransform (Connector) uses.
package unnamed;

import androidx.compose.ui.graphics.colorspace.WhitePoint;

public abstract class ColorSpaceBase {
    public final long model;

    /**
     * model is final and set once, so an instance keeps the same model for its whole lifetime.
     */
    public ColorSpaceBase(long model) {
        this.model = model;
    }

    public abstract ColorSpaceBase adapt(WhitePoint whitePoint);

    /**
     * toXy and toZ take the same three components; toXy answers as a long and toZ as a float.
     */
    public abstract long toXy(float v0, float v1, float v2);

    public abstract float toZ(float v0, float v1, float v2);

    public abstract long fromXyza(float x, float y, float z, float alpha, ColorSpaceBase colorSpace);
}
