/*
 * Defines thirty text style tokens as static constants, each built from a font family, a font
 * weight and three TextUnit values created through getSp. Fields are assigned in declaration order
 * during class initialization, and many copy an earlier field, so the first access to any field
 * runs every getSp call and the negating static block once. Editing an early Font or Weight field
 * carries down the chain of copies until a field names a different source.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.unit.TextUnitType;

/**
 * Each token is five constants: Font holds a FontFamilyType, Weight a FontWeight, and LineHeight,
 * Size and Tracking hold packed TextUnit longs.
 */
public abstract class DesignTokens {

    /**
     * Every later Font field copies the one before it, so all thirty resolve to SANS_SERIF and
     * changing this one changes them all.
     */
    public static final FontFamilyType Token1Font = FontFamilyType.SANS_SERIF;
    /**
     * Line height 24 sp over a 16 sp size; the other tokens pair their fields the same way, for
     * example 20 over 14 for token 2 and 64 over 57 for token 4.
     */
    public static final long Token1LineHeight = TextUnitKt.getSp(24.0);
    /**
     * Size uses the Int overload of getSp while LineHeight uses the Double one; both yield a
     * packed TextUnit long in sp.
     */
    public static final long Token1Size = TextUnitKt.getSp(16);
    public static final long Token1Tracking = TextUnitKt.getSp(0.5);
    /**
     * Weight fields copy an earlier token's weight. Tokens 1–9 and 13 are REGULAR; 10–12, 14–24 and
     * 28 are MEDIUM; 25–27, 29 and 30 are STRONG.
     */
    public static final FontWeight Token1Weight = FontWeight.Companion.getNormal();

    /**
     * Each field must come after the one it copies: Java rejects a forward reference in a static
     * initializer, so moving Token2Font above Token1Font would not compile.
     */
    public static final FontFamilyType Token2Font = Token1Font;
    public static final long Token2LineHeight = TextUnitKt.getSp(20.0);
    public static final long Token2Size = TextUnitKt.getSp(14);
    public static final long Token2Tracking = TextUnitKt.getSp(0.2);
    /**
     * Copies of Token1Weight hold the same FontWeight instance, weight 400, that getNormal
     * returned.
     */
    public static final FontWeight Token2Weight = Token1Weight;

    public static final FontFamilyType Token3Font = Token2Font;
    public static final long Token3LineHeight = TextUnitKt.getSp(16.0);
    public static final long Token3Size = TextUnitKt.getSp(12);
    /**
     * Token 3 sits at 12 sp over 16 sp, the smallest Size in the REGULAR run.
     */
    public static final long Token3Tracking = TextUnitKt.getSp(0.4);
    public static final FontWeight Token3Weight = Token2Weight;

    public static final FontFamilyType Token4Font = Token3Font;
    /**
     * Token 4 is the largest style in the set, 57 sp over 64 sp.
     */
    public static final long Token4LineHeight = TextUnitKt.getSp(64.0);
    public static final long Token4Size = TextUnitKt.getSp(57);
    /**
     * Left blank here and assigned exactly once in the static block below; a blank static final
     * must be definitely assigned by the end of class initialization or the class does not
     * compile.
     */
    public static final long Token4Tracking;

    // Negated 0.2 value, kept in the unit type of the value it negates.
    static {
        // Builds +0.2 sp first so the sign can be flipped on the raw float while the unit-type
        // bits are kept.
        long tracking = TextUnitKt.getSp(0.2);
        TextUnitType[] types = TextUnitMath.TYPES;
        // The mask keeps only the unit-type byte of the packed TextUnit, bits 32 to 39; for a
        // getSp value that byte is the sp type.
        long type = tracking & 0xff00000000L;
        // A zero type byte marks an Unspecified TextUnit, which has no number to negate.
        if (type == 0L) {
            Checks.reportIllegalState("Cannot perform operation for Unspecified type.");
        }
        // pack reuses the masked type and stores the negated float, so 0.2 sp yields -0.2 sp, the
        // only negative tracking among the thirty tokens.
        Token4Tracking = TextUnitKt.pack(type, -TextUnitMath.rawValue(tracking));
    }

    /**
     * Static blocks and field initializers run in textual order, so Token4Tracking is already set
     * when this line runs.
     */
    public static final FontWeight Token4Weight = Token3Weight;

    public static final FontFamilyType Token5Font = Token4Font;
    public static final long Token5LineHeight = TextUnitKt.getSp(52.0);
    public static final long Token5Size = TextUnitKt.getSp(45);
    /**
     * Tokens 5 to 9 share zero tracking and differ only in Size and LineHeight, stepping from 45
     * over 52 down to 24 over 32.
     */
    public static final long Token5Tracking = TextUnitKt.getSp(0.0);
    public static final FontWeight Token5Weight = Token4Weight;

    public static final FontFamilyType Token6Font = Token5Font;
    public static final long Token6LineHeight = TextUnitKt.getSp(44.0);
    public static final long Token6Size = TextUnitKt.getSp(36);
    public static final long Token6Tracking = TextUnitKt.getSp(0.0);
    public static final FontWeight Token6Weight = Token5Weight;

    public static final FontFamilyType Token7Font = Token6Font;
    public static final long Token7LineHeight = TextUnitKt.getSp(40.0);
    public static final long Token7Size = TextUnitKt.getSp(32);
    public static final long Token7Tracking = TextUnitKt.getSp(0.0);
    public static final FontWeight Token7Weight = Token6Weight;

    public static final FontFamilyType Token8Font = Token7Font;
    public static final long Token8LineHeight = TextUnitKt.getSp(36.0);
    public static final long Token8Size = TextUnitKt.getSp(28);
    public static final long Token8Tracking = TextUnitKt.getSp(0.0);
    public static final FontWeight Token8Weight = Token7Weight;

    public static final FontFamilyType Token9Font = Token8Font;
    public static final long Token9LineHeight = TextUnitKt.getSp(32.0);
    public static final long Token9Size = TextUnitKt.getSp(24);
    public static final long Token9Tracking = TextUnitKt.getSp(0.0);
    public static final FontWeight Token9Weight = Token8Weight;

    public static final FontFamilyType Token10Font = Token9Font;
    public static final long Token10LineHeight = TextUnitKt.getSp(20.0);
    public static final long Token10Size = TextUnitKt.getSp(14);
    /**
     * Token 10 matches token 2 in Size and LineHeight, 14 over 20, but has 0.1 tracking instead of
     * 0.2 and MEDIUM weight.
     */
    public static final long Token10Tracking = TextUnitKt.getSp(0.1);
    /**
     * getMedium is weight 500; this is the first MEDIUM field, and every later MEDIUM weight
     * reaches this instance through copies.
     */
    public static final FontWeight Token10Weight = FontWeight.Companion.getMedium();

    public static final FontFamilyType Token11Font = Token10Font;
    public static final long Token11LineHeight = TextUnitKt.getSp(16.0);
    public static final long Token11Size = TextUnitKt.getSp(12);
    /**
     * Token 11 repeats token 3's 12 over 16 pair with 0.5 tracking.
     */
    public static final long Token11Tracking = TextUnitKt.getSp(0.5);
    public static final FontWeight Token11Weight = Token10Weight;

    public static final FontFamilyType Token12Font = Token11Font;
    public static final long Token12LineHeight = TextUnitKt.getSp(16.0);
    /**
     * 11 sp is the smallest Size in the set, shared only with token 27.
     */
    public static final long Token12Size = TextUnitKt.getSp(11);
    public static final long Token12Tracking = TextUnitKt.getSp(0.5);
    public static final FontWeight Token12Weight = Token11Weight;

    public static final FontFamilyType Token13Font = Token12Font;
    /**
     * The 22 over 28 pair appears only here and at token 28.
     */
    public static final long Token13LineHeight = TextUnitKt.getSp(28.0);
    public static final long Token13Size = TextUnitKt.getSp(22);
    public static final long Token13Tracking = TextUnitKt.getSp(0.0);
    /**
     * Copies Token9Weight rather than Token12Weight, so token 13 is REGULAR between MEDIUM
     * neighbours.
     */
    public static final FontWeight Token13Weight = Token9Weight;

    public static final FontFamilyType Token14Font = Token13Font;
    public static final long Token14LineHeight = TextUnitKt.getSp(24.0);
    /**
     * Token 14 has token 1's 16 over 24 pair but 0.2 tracking and MEDIUM weight.
     */
    public static final long Token14Size = TextUnitKt.getSp(16);
    public static final long Token14Tracking = TextUnitKt.getSp(0.2);
    /**
     * Copies Token12Weight, skipping token 13, which returns the chain to MEDIUM.
     */
    public static final FontWeight Token14Weight = Token12Weight;

    public static final FontFamilyType Token15Font = Token14Font;
    public static final long Token15LineHeight = TextUnitKt.getSp(20.0);
    public static final long Token15Size = TextUnitKt.getSp(14);
    public static final long Token15Tracking = TextUnitKt.getSp(0.1);
    public static final FontWeight Token15Weight = Token14Weight;

    /**
     * Tokens 16–18 repeat the sizes of tokens 1–3. Tracking differs at 16 and 17: 0.15 and 0.25
     * against 0.5 and 0.2.
     */
    public static final FontFamilyType Token16Font = Token15Font;
    public static final long Token16LineHeight = TextUnitKt.getSp(24.0);
    public static final long Token16Size = TextUnitKt.getSp(16);
    public static final long Token16Tracking = TextUnitKt.getSp(0.15);
    public static final FontWeight Token16Weight = Token15Weight;

    public static final FontFamilyType Token17Font = Token16Font;
    public static final long Token17LineHeight = TextUnitKt.getSp(20.0);
    public static final long Token17Size = TextUnitKt.getSp(14);
    public static final long Token17Tracking = TextUnitKt.getSp(0.25);
    public static final FontWeight Token17Weight = Token16Weight;

    public static final FontFamilyType Token18Font = Token17Font;
    public static final long Token18LineHeight = TextUnitKt.getSp(16.0);
    public static final long Token18Size = TextUnitKt.getSp(12);
    public static final long Token18Tracking = TextUnitKt.getSp(0.4);
    public static final FontWeight Token18Weight = Token17Weight;

    /**
     * Tokens 19–30 reuse the LineHeight and Size pairs of tokens 4–15 in order. Tracking differs at
     * 19 (zero against negated 0.2) and at 29 (0.15 against 0.2).
     */
    public static final FontFamilyType Token19Font = Token18Font;
    public static final long Token19LineHeight = TextUnitKt.getSp(64.0);
    public static final long Token19Size = TextUnitKt.getSp(57);
    /**
     * Tokens 19–24 and 28 build their zero with getSp(0) (the Int overload), while tokens 5–9 and 13 use getSp(0.0).
     */
    public static final long Token19Tracking = TextUnitKt.getSp(0);
    public static final FontWeight Token19Weight = Token18Weight;

    public static final FontFamilyType Token20Font = Token19Font;
    public static final long Token20LineHeight = TextUnitKt.getSp(52.0);
    public static final long Token20Size = TextUnitKt.getSp(45);
    /**
     * Tokens 20 to 24 repeat the Size, LineHeight and zero tracking of tokens 5 to 9, so only the
     * weight, MEDIUM against REGULAR, separates each pair.
     */
    public static final long Token20Tracking = TextUnitKt.getSp(0);
    public static final FontWeight Token20Weight = Token19Weight;

    public static final FontFamilyType Token21Font = Token20Font;
    public static final long Token21LineHeight = TextUnitKt.getSp(44.0);
    public static final long Token21Size = TextUnitKt.getSp(36);
    public static final long Token21Tracking = TextUnitKt.getSp(0);
    public static final FontWeight Token21Weight = Token20Weight;

    public static final FontFamilyType Token22Font = Token21Font;
    public static final long Token22LineHeight = TextUnitKt.getSp(40.0);
    public static final long Token22Size = TextUnitKt.getSp(32);
    public static final long Token22Tracking = TextUnitKt.getSp(0);
    public static final FontWeight Token22Weight = Token21Weight;

    public static final FontFamilyType Token23Font = Token22Font;
    public static final long Token23LineHeight = TextUnitKt.getSp(36.0);
    public static final long Token23Size = TextUnitKt.getSp(28);
    public static final long Token23Tracking = TextUnitKt.getSp(0);
    public static final FontWeight Token23Weight = Token22Weight;

    public static final FontFamilyType Token24Font = Token23Font;
    public static final long Token24LineHeight = TextUnitKt.getSp(32.0);
    public static final long Token24Size = TextUnitKt.getSp(24);
    public static final long Token24Tracking = TextUnitKt.getSp(0);
    public static final FontWeight Token24Weight = Token23Weight;

    public static final FontFamilyType Token25Font = Token24Font;
    public static final long Token25LineHeight = TextUnitKt.getSp(20.0);
    public static final long Token25Size = TextUnitKt.getSp(14);
    /**
     * Tokens 25, 26 and 27 equal tokens 10, 11 and 12 in every TextUnit value; only the weight,
     * STRONG against MEDIUM, tells them apart.
     */
    public static final long Token25Tracking = TextUnitKt.getSp(0.1);
    /**
     * getBold is weight 700, the STRONG value; tokens 26, 27, 29 and 30 all reach this instance
     * through copies.
     */
    public static final FontWeight Token25Weight = FontWeight.Companion.getBold();

    public static final FontFamilyType Token26Font = Token25Font;
    public static final long Token26LineHeight = TextUnitKt.getSp(16.0);
    public static final long Token26Size = TextUnitKt.getSp(12);
    public static final long Token26Tracking = TextUnitKt.getSp(0.5);
    public static final FontWeight Token26Weight = Token25Weight;

    public static final FontFamilyType Token27Font = Token26Font;
    public static final long Token27LineHeight = TextUnitKt.getSp(16.0);
    public static final long Token27Size = TextUnitKt.getSp(11);
    public static final long Token27Tracking = TextUnitKt.getSp(0.5);
    public static final FontWeight Token27Weight = Token26Weight;

    public static final FontFamilyType Token28Font = Token27Font;
    /**
     * Token 28 keeps token 13's 22 over 28 pair and zero tracking but is MEDIUM where token 13 is
     * REGULAR.
     */
    public static final long Token28LineHeight = TextUnitKt.getSp(28.0);
    public static final long Token28Size = TextUnitKt.getSp(22);
    public static final long Token28Tracking = TextUnitKt.getSp(0);
    /**
     * Copies Token24Weight, so token 28 is MEDIUM amid the STRONG run. Token 29 then copies
     * Token27Weight and is STRONG again.
     */
    public static final FontWeight Token28Weight = Token24Weight;

    public static final FontFamilyType Token29Font = Token28Font;
    public static final long Token29LineHeight = TextUnitKt.getSp(24.0);
    public static final long Token29Size = TextUnitKt.getSp(16);
    /**
     * Token 29's 0.15 tracking matches token 16, which has the same 16 over 24 pair, leaving
     * weight as their only difference.
     */
    public static final long Token29Tracking = TextUnitKt.getSp(0.15);
    public static final FontWeight Token29Weight = Token27Weight;

    public static final FontFamilyType Token30Font = Token29Font;
    public static final long Token30LineHeight = TextUnitKt.getSp(20.0);
    public static final long Token30Size = TextUnitKt.getSp(14);
    /**
     * Token 30 likewise equals token 15 in Size, LineHeight and 0.1 tracking, differing only in
     * weight.
     */
    public static final long Token30Tracking = TextUnitKt.getSp(0.1);
    public static final FontWeight Token30Weight = Token29Weight;
}
