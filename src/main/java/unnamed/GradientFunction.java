/*
 * Two-argument function that passes a FillTarget, the held stops and any Number as a float
 * position to Fill.applyStops. Kind 0 passes true for the flag and every other kind passes false.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class GradientFunction extends FunctionBase implements Function2<Object, Object, Object> {
    public final int kind;
    public final TaggedValue[] stops;
    public GradientFunction(TaggedValue[] stops, int kind) {
        super(2);
        this.kind = kind;
        this.stops = stops;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return Fill.applyStops((FillTarget) obj, true, this.stops, ((Number) obj2).floatValue());
            default:
                return Fill.applyStops((FillTarget) obj, false, this.stops, ((Number) obj2).floatValue());
        }
    }
}
