// Stand-in for Compose ui-unit's TextUnitKt sp builders and pack, as the material3 tokens in DesignTokens call them.
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

public final class TextUnits {
    public static long fromDouble(double value) {
        return TextUnitKt.getSp(value);
    }

    public static long fromInt(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long pack(long unitType, float value) {
        return TextUnitKt.pack(unitType, value);
    }
}
