// Stand-in for the unidentified helper GradientFunction calls: applies each stop's function to the target at the fraction, in order or reversed.
package unnamed;

import kotlin.Unit;

public final class Fill {
    public static Object applyStops(FillTarget target, boolean forward, TaggedValue[] stops, float fraction) {
        for (int i = 0; i < stops.length; i++) {
            // When forward is false the index counts down from the end: with three stops, i = 0,
            // 1, 2 picks 2, 1, 0.
            TaggedValue stop = stops[forward ? i : stops.length - 1 - i];
            stop.payload.invoke(target, fraction);
        }
        return Unit.INSTANCE;
    }
}
