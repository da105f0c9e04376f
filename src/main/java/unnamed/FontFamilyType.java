/*
 * Small value type naming a font family by an integer kind, with two shared instances.
 */
package unnamed;

public final class FontFamilyType {

    public static final FontFamilyType DEFAULT = new FontFamilyType(0);
    public static final FontFamilyType SANS_SERIF = new FontFamilyType(1);

    public final int kind;

    public FontFamilyType(int i) {
        this.kind = i;
    }

    @Override
    public final String toString() {
        // Any kind other than 0 prints as SansSerif.
        switch (this.kind) {
            case 0:
                return "FontFamily.Default";
            default:
                return "FontFamily.SansSerif";
        }
    }
}
