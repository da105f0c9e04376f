/*
 * Converts packed colors between two color spaces by going through XYZ. The source space turns the
 * components into x, y and z. These are optionally scaled per axis by a white-point ratio. The
 * destination space's fromXyza then builds the result, with alpha carried along. The first
 * constructor prepares the working spaces and the scale from an intent value. The second takes all
 * of them ready-made. A space whose model equals the shared constant is adapted to the D50
 * illuminant before it is used in the transform.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.Illuminant;
import androidx.compose.ui.graphics.colorspace.WhitePoint;

public class ColorTransform {
    public final ColorSpaceBase destinationSpace;
    public final ColorSpaceBase transformSource;
    public final ColorSpaceBase transformDestination;
    /**
     * Per-axis XYZ multipliers, or null when no white-point correction applies.
     */
    public final float[] whitePointScale;

    public ColorTransform(ColorSpaceBase sourceSpace, ColorSpaceBase destinationSpace, int renderIntent) {
        ColorSpaceBase finalSourceSpace = sourceSpace.model == 12884901888L ? sourceSpace.adapt(Illuminant.INSTANCE.getD50()) : sourceSpace;
        ColorSpaceBase finalDestinationSpace = destinationSpace.model == 12884901888L ? destinationSpace.adapt(Illuminant.INSTANCE.getD50()) : destinationSpace;
        float[] scale = null;
        if (renderIntent == 3) {
            boolean isRgbSource = sourceSpace.model == 12884901888L;
            boolean isRgbDestination = destinationSpace.model == 12884901888L;
            // The scale is built only for intent 3 and only when exactly one of the two spaces has
            // the matching model. If both do, or neither does, scale stays null. The ratio divides
            // the source white by the destination white, using the D50 white for the side whose
            // model does not match.
            if ((!isRgbSource || !isRgbDestination) && (isRgbSource || isRgbDestination)) {
                ColorSpaceBase rgbSpace = !isRgbSource ? destinationSpace : sourceSpace;
                WhitePoint whitePoint = ((RgbSpace) rgbSpace).whitePoint;
                float[] srcWhitePoint = isRgbSource ? whitePoint.toXyz$ui_graphics_release() : Illuminant.INSTANCE.getD50Xyz$ui_graphics_release();
                float[] dstWhitePoint = isRgbDestination ? whitePoint.toXyz$ui_graphics_release() : Illuminant.INSTANCE.getD50Xyz$ui_graphics_release();
                scale = new float[]{
                        srcWhitePoint[0] / dstWhitePoint[0],
                        srcWhitePoint[1] / dstWhitePoint[1],
                        srcWhitePoint[2] / dstWhitePoint[2],
                };
            }
        }
        this.destinationSpace = destinationSpace;
        this.transformSource = finalSourceSpace;
        this.transformDestination = finalDestinationSpace;
        this.whitePointScale = scale;
    }

    public ColorTransform(ColorSpaceBase destinationSpace, ColorSpaceBase transformSource, ColorSpaceBase transformDestination, float[] whitePointScale) {
        this.destinationSpace = destinationSpace;
        this.transformSource = transformSource;
        this.transformDestination = transformDestination;
        this.whitePointScale = whitePointScale;
    }

    public long transform(long rgb) {
        float red = ColorBits.red(rgb);
        float green = ColorBits.green(rgb);
        float blue = ColorBits.blue(rgb);
        float alpha = ColorBits.alpha(rgb);
        ColorSpaceBase source = this.transformSource;
        long packedXy = source.toXy(red, green, blue);
        // toXy packs two floats into one long, with x as raw float bits in the high 32 bits and y
        // in the low 32 bits.
        float x = Float.intBitsToFloat((int) (packedXy >> 32));
        float y = Float.intBitsToFloat((int) (packedXy & 0xffffffffL));
        float z = source.toZ(red, green, blue);
        float[] scale = this.whitePointScale;
        if (scale != null) {
            x *= scale[0];
            y *= scale[1];
            z *= scale[2];
        }
        // Both spaces are passed along: the adapted transformDestination does the conversion, and
        // the unadapted destinationSpace goes with it.
        return this.transformDestination.fromXyza(x, y, z, alpha, this.destinationSpace);
    }
}
