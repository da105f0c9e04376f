package unnamed;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitType;

/**
 * Each token is five constants. Whatever the suffix says, Color holds a FontFamilyType, Brush
 * holds a TextWeight, and Size, TextSize and Opacity hold packed TextUnits longs.
 */
public abstract class DesignTokens {

    /**
     * Every later Color field copies the one before it, so all thirty resolve to SANS_SERIF and
     * changing this one changes them all.
     */
    public static final FontFamilyType Token1Color = FontFamilyType.SANS_SERIF;
    public static final long Token1Size = TextUnits.fromDouble(24.0);
    public static final long Token1TextSize = TextUnits.fromInt(16);
    public static final long Token1Opacity = TextUnits.fromDouble(0.5);
    /**
     * Brush fields copy an earlier token's weight. Tokens 1–9 and 13 are REGULAR; 10–12, 14–24 and
     * 28 are MEDIUM; 25–27, 29 and 30 are STRONG.
     */
    public static final FontWeight Token1Brush = FontWeight.Companion.getNormal();

    /**
     * Fields copy earlier ones by simple name, and Java rejects such a reference to a field
     * declared later. Moving a token above its source therefore breaks the build.
     */
    public static final FontFamilyType Token2Color = Token1Color;
    public static final long Token2Size = TextUnits.fromDouble(20.0);
    public static final long Token2TextSize = TextUnits.fromInt(14);
    public static final long Token2Opacity = TextUnits.fromDouble(0.2);
    public static final FontWeight Token2Brush = Token1Brush;

    public static final FontFamilyType Token3Color = Token2Color;
    public static final long Token3Size = TextUnits.fromDouble(16.0);
    public static final long Token3TextSize = TextUnits.fromInt(12);
    public static final long Token3Opacity = TextUnits.fromDouble(0.4);
    public static final FontWeight Token3Brush = Token2Brush;

    public static final FontFamilyType Token4Color = Token3Color;
    public static final long Token4Size = TextUnits.fromDouble(64.0);
    public static final long Token4TextSize = TextUnits.fromInt(57);
    /**
     * Blank final that the static block below must assign exactly once. It has no value until that
     * block runs, in textual order with the field initializers.
     */
    public static final long Token4Opacity;

    // Negated 0.2 value, kept in the unit type of the original.
    static {
        long tracking = TextUnits.fromDouble(0.2);
        TextUnitType[] types = TextUnitMath.TYPES;
        // The mask keeps bits 32 to 39, the unit type byte. A zero type is reported as unspecified
        // before the negation.
        long type = tracking & 0xff00000000L;
        if (type == 0L) {
            Checks.reportIllegalState("Cannot perform operation for Unspecified type.");
        }
        Token4Opacity = TextUnits.pack(type, -TextUnitMath.rawValue(tracking));
    }

    public static final FontWeight Token4Brush = Token3Brush;

    public static final FontFamilyType Token5Color = Token4Color;
    public static final long Token5Size = TextUnits.fromDouble(52.0);
    public static final long Token5TextSize = TextUnits.fromInt(45);
    public static final long Token5Opacity = TextUnits.fromDouble(0.0);
    public static final FontWeight Token5Brush = Token4Brush;

    public static final FontFamilyType Token6Color = Token5Color;
    public static final long Token6Size = TextUnits.fromDouble(44.0);
    public static final long Token6TextSize = TextUnits.fromInt(36);
    public static final long Token6Opacity = TextUnits.fromDouble(0.0);
    public static final FontWeight Token6Brush = Token5Brush;

    public static final FontFamilyType Token7Color = Token6Color;
    public static final long Token7Size = TextUnits.fromDouble(40.0);
    public static final long Token7TextSize = TextUnits.fromInt(32);
    public static final long Token7Opacity = TextUnits.fromDouble(0.0);
    public static final FontWeight Token7Brush = Token6Brush;

    public static final FontFamilyType Token8Color = Token7Color;
    public static final long Token8Size = TextUnits.fromDouble(36.0);
    public static final long Token8TextSize = TextUnits.fromInt(28);
    public static final long Token8Opacity = TextUnits.fromDouble(0.0);
    public static final FontWeight Token8Brush = Token7Brush;

    public static final FontFamilyType Token9Color = Token8Color;
    public static final long Token9Size = TextUnits.fromDouble(32.0);
    public static final long Token9TextSize = TextUnits.fromInt(24);
    public static final long Token9Opacity = TextUnits.fromDouble(0.0);
    public static final FontWeight Token9Brush = Token8Brush;

    public static final FontFamilyType Token10Color = Token9Color;
    public static final long Token10Size = TextUnits.fromDouble(20.0);
    public static final long Token10TextSize = TextUnits.fromInt(14);
    public static final long Token10Opacity = TextUnits.fromDouble(0.1);
    /**
     * Restarts the weight chain; tokens 11 and 12 copy MEDIUM from here.
     */
    public static final FontWeight Token10Brush = FontWeight.Companion.getMedium();

    public static final FontFamilyType Token11Color = Token10Color;
    public static final long Token11Size = TextUnits.fromDouble(16.0);
    public static final long Token11TextSize = TextUnits.fromInt(12);
    public static final long Token11Opacity = TextUnits.fromDouble(0.5);
    public static final FontWeight Token11Brush = Token10Brush;

    public static final FontFamilyType Token12Color = Token11Color;
    public static final long Token12Size = TextUnits.fromDouble(16.0);
    public static final long Token12TextSize = TextUnits.fromInt(11);
    public static final long Token12Opacity = TextUnits.fromDouble(0.5);
    public static final FontWeight Token12Brush = Token11Brush;

    public static final FontFamilyType Token13Color = Token12Color;
    public static final long Token13Size = TextUnits.fromDouble(28.0);
    public static final long Token13TextSize = TextUnits.fromInt(22);
    public static final long Token13Opacity = TextUnits.fromDouble(0.0);
    /**
     * Copies Token9Brush rather than Token12Brush, so token 13 is REGULAR between MEDIUM
     * neighbours.
     */
    public static final FontWeight Token13Brush = Token9Brush;

    public static final FontFamilyType Token14Color = Token13Color;
    public static final long Token14Size = TextUnits.fromDouble(24.0);
    public static final long Token14TextSize = TextUnits.fromInt(16);
    public static final long Token14Opacity = TextUnits.fromDouble(0.2);
    /**
     * Copies Token12Brush, skipping token 13, which returns the chain to MEDIUM.
     */
    public static final FontWeight Token14Brush = Token12Brush;

    public static final FontFamilyType Token15Color = Token14Color;
    public static final long Token15Size = TextUnits.fromDouble(20.0);
    public static final long Token15TextSize = TextUnits.fromInt(14);
    public static final long Token15Opacity = TextUnits.fromDouble(0.1);
    public static final FontWeight Token15Brush = Token14Brush;

    /**
     * Tokens 16–18 repeat the sizes of tokens 1–3. Opacity differs at 16 and 17: 0.15 and 0.25
     * against 0.5 and 0.2.
     */
    public static final FontFamilyType Token16Color = Token15Color;
    public static final long Token16Size = TextUnits.fromDouble(24.0);
    public static final long Token16TextSize = TextUnits.fromInt(16);
    public static final long Token16Opacity = TextUnits.fromDouble(0.15);
    public static final FontWeight Token16Brush = Token15Brush;

    public static final FontFamilyType Token17Color = Token16Color;
    public static final long Token17Size = TextUnits.fromDouble(20.0);
    public static final long Token17TextSize = TextUnits.fromInt(14);
    public static final long Token17Opacity = TextUnits.fromDouble(0.25);
    public static final FontWeight Token17Brush = Token16Brush;

    public static final FontFamilyType Token18Color = Token17Color;
    public static final long Token18Size = TextUnits.fromDouble(16.0);
    public static final long Token18TextSize = TextUnits.fromInt(12);
    public static final long Token18Opacity = TextUnits.fromDouble(0.4);
    public static final FontWeight Token18Brush = Token17Brush;

    /**
     * Tokens 19–30 reuse the Size and TextSize pairs of tokens 4–15 in order. Opacity differs at
     * 19 (zero against negated 0.2) and at 29 (0.15 against 0.2).
     */
    public static final FontFamilyType Token19Color = Token18Color;
    public static final long Token19Size = TextUnits.fromDouble(64.0);
    public static final long Token19TextSize = TextUnits.fromInt(57);
    /**
     * Tokens 19–24 and 28 build their zero with fromInt, while tokens 5–9 and 13 use fromDouble.
     */
    public static final long Token19Opacity = TextUnits.fromInt(0);
    public static final FontWeight Token19Brush = Token18Brush;

    public static final FontFamilyType Token20Color = Token19Color;
    public static final long Token20Size = TextUnits.fromDouble(52.0);
    public static final long Token20TextSize = TextUnits.fromInt(45);
    public static final long Token20Opacity = TextUnits.fromInt(0);
    public static final FontWeight Token20Brush = Token19Brush;

    public static final FontFamilyType Token21Color = Token20Color;
    public static final long Token21Size = TextUnits.fromDouble(44.0);
    public static final long Token21TextSize = TextUnits.fromInt(36);
    public static final long Token21Opacity = TextUnits.fromInt(0);
    public static final FontWeight Token21Brush = Token20Brush;

    public static final FontFamilyType Token22Color = Token21Color;
    public static final long Token22Size = TextUnits.fromDouble(40.0);
    public static final long Token22TextSize = TextUnits.fromInt(32);
    public static final long Token22Opacity = TextUnits.fromInt(0);
    public static final FontWeight Token22Brush = Token21Brush;

    public static final FontFamilyType Token23Color = Token22Color;
    public static final long Token23Size = TextUnits.fromDouble(36.0);
    public static final long Token23TextSize = TextUnits.fromInt(28);
    public static final long Token23Opacity = TextUnits.fromInt(0);
    public static final FontWeight Token23Brush = Token22Brush;

    public static final FontFamilyType Token24Color = Token23Color;
    public static final long Token24Size = TextUnits.fromDouble(32.0);
    public static final long Token24TextSize = TextUnits.fromInt(24);
    public static final long Token24Opacity = TextUnits.fromInt(0);
    public static final FontWeight Token24Brush = Token23Brush;

    public static final FontFamilyType Token25Color = Token24Color;
    public static final long Token25Size = TextUnits.fromDouble(20.0);
    public static final long Token25TextSize = TextUnits.fromInt(14);
    public static final long Token25Opacity = TextUnits.fromDouble(0.1);
    /**
     * Restarts the chain with STRONG for tokens 25–27.
     */
    public static final FontWeight Token25Brush = FontWeight.Companion.getBold();

    public static final FontFamilyType Token26Color = Token25Color;
    public static final long Token26Size = TextUnits.fromDouble(16.0);
    public static final long Token26TextSize = TextUnits.fromInt(12);
    public static final long Token26Opacity = TextUnits.fromDouble(0.5);
    public static final FontWeight Token26Brush = Token25Brush;

    public static final FontFamilyType Token27Color = Token26Color;
    public static final long Token27Size = TextUnits.fromDouble(16.0);
    public static final long Token27TextSize = TextUnits.fromInt(11);
    public static final long Token27Opacity = TextUnits.fromDouble(0.5);
    public static final FontWeight Token27Brush = Token26Brush;

    public static final FontFamilyType Token28Color = Token27Color;
    public static final long Token28Size = TextUnits.fromDouble(28.0);
    public static final long Token28TextSize = TextUnits.fromInt(22);
    public static final long Token28Opacity = TextUnits.fromInt(0);
    /**
     * Copies Token24Brush, so token 28 is MEDIUM amid the STRONG run. Token 29 then copies
     * Token27Brush and is STRONG again.
     */
    public static final FontWeight Token28Brush = Token24Brush;

    public static final FontFamilyType Token29Color = Token28Color;
    public static final long Token29Size = TextUnits.fromDouble(24.0);
    public static final long Token29TextSize = TextUnits.fromInt(16);
    public static final long Token29Opacity = TextUnits.fromDouble(0.15);
    public static final FontWeight Token29Brush = Token27Brush;

    public static final FontFamilyType Token30Color = Token29Color;
    public static final long Token30Size = TextUnits.fromDouble(20.0);
    public static final long Token30TextSize = TextUnits.fromInt(14);
    public static final long Token30Opacity = TextUnits.fromDouble(0.1);
    public static final FontWeight Token30Brush = Token29Brush;
}
