package unnamed;

import androidx.compose.ui.graphics.colorspace.Illuminant;
import androidx.compose.ui.graphics.colorspace.WhitePoint;

public class ColorTransform {
    public final ColorSpaceBase destinationSpace;
    public final ColorSpaceBase targetSpace;
    public final ColorSpaceBase connectionSpace;
    public final float[] whitePointScale;

    public ColorTransform(ColorSpaceBase sourceSpace_, ColorSpaceBase destinationSpace, int renderIntent) {
        ColorSpaceBase finalSourceSpace = sourceSpace_.model == 12884901888L ? sourceSpace_.adapt(Illuminant.INSTANCE.getD50()) : sourceSpace_;
        ColorSpaceBase finalDestinationSpace = destinationSpace.model == 12884901888L ? destinationSpace.adapt(Illuminant.INSTANCE.getD50()) : destinationSpace;
        float[] scale = null;
        if (renderIntent == 3) {
            boolean isExtendedSource = sourceSpace_.model == 12884901888L;
            boolean isExtendedDestination = destinationSpace.model == 12884901888L;
            if ((!isExtendedSource || !isExtendedDestination) && (isExtendedSource || isExtendedDestination)) {
                ColorSpaceBase resource = !isExtendedSource ? destinationSpace : sourceSpace_;
                WhitePoint mWhitePoint = ((RgbSpace) resource).whitePoint;
                float[] srcWhitePoint = isExtendedSource ? mWhitePoint.toXyz$ui_graphics_release() : Illuminant.INSTANCE.getD50Xyz$ui_graphics_release();
                float[] dstWhitePoint = isExtendedDestination ? mWhitePoint.toXyz$ui_graphics_release() : Illuminant.INSTANCE.getD50Xyz$ui_graphics_release();
                scale = new float[]{
                        srcWhitePoint[0] / dstWhitePoint[0],
                        srcWhitePoint[1] / dstWhitePoint[1],
                        srcWhitePoint[2] / dstWhitePoint[2],
                };
            }
        }
        this.destinationSpace = destinationSpace;
        this.targetSpace = finalSourceSpace;
        this.connectionSpace = finalDestinationSpace;
        this.whitePointScale = scale;
    }

    public ColorTransform(ColorSpaceBase destinationSpace, ColorSpaceBase targetSpace, ColorSpaceBase connectionSpace, float[] whitePointScale) {
        this.destinationSpace = destinationSpace;
        this.targetSpace = targetSpace;
        this.connectionSpace = connectionSpace;
        this.whitePointScale = whitePointScale;
    }

    public long transform(long rgb) {
        long tempRgb;
        float red = ColorBits.red(rgb);
        float green = ColorBits.green(rgb);
        float blue = ColorBits.blue(rgb);
        float alpha = ColorBits.alpha(rgb);
        ColorSpaceBase fSourceSpace = this.targetSpace;
        long packedXy = fSourceSpace.toXy(red, green, blue);
        float rr = Float.intBitsToFloat((int) (packedXy >> 32));
        float gg = Float.intBitsToFloat((int) (packedXy & 0xffffffffL));
        float bb = fSourceSpace.toZ(red, green, blue);
        float[] scale = this.whitePointScale;
        if (scale != null) {
            rr *= scale[0];
            gg *= scale[1];
            bb *= scale[2];
        }
        tempRgb = this.connectionSpace.fromXyza(rr, gg, bb, alpha, this.destinationSpace);
        return tempRgb;
    }
}
