/*
 * Ten constants pair an id from 0 to 3 with a label, and the same label recurs under different
 * ids. Since equals is not overridden, instances compare by identity rather than by id and label.
 * toString prints the bare label for ids 0 to 3 and wraps it in angle brackets for any other id.
 */
package unnamed;

public final class OutputPrefixType {
    public static final OutputPrefixType ZERO_TINK = new OutputPrefixType(0, "TINK");
    public static final OutputPrefixType ZERO_CRUNCHY = new OutputPrefixType(0, "CRUNCHY");
    public static final OutputPrefixType ZERO_NO_PREFIX = new OutputPrefixType(0, "NO_PREFIX");
    public static final OutputPrefixType ONE_TINK = new OutputPrefixType(1, "TINK");
    public static final OutputPrefixType ONE_CRUNCHY = new OutputPrefixType(1, "CRUNCHY");
    public static final OutputPrefixType ONE_NO_PREFIX = new OutputPrefixType(1, "NO_PREFIX");
    public static final OutputPrefixType TWO_TINK = new OutputPrefixType(2, "TINK");
    public static final OutputPrefixType TWO_NO_PREFIX = new OutputPrefixType(2, "NO_PREFIX");
    public static final OutputPrefixType THREE_TINK = new OutputPrefixType(3, "TINK");
    public static final OutputPrefixType THREE_NO_PREFIX = new OutputPrefixType(3, "NO_PREFIX");
    public final int id;
    public final String label;

    /**
     * The constructor is public, so ids outside 0 to 3 can be created; only those reach the
     * default branch in toString.
     */
    public OutputPrefixType(int enumId, String debugString) {
        this.id = enumId;
        this.label = debugString;
    }

    @Override
    public final String toString() {
        int i = this.id;
        String label = this.label;
        // For new OutputPrefixType(5, "TINK") this gives "<TINK>"; all ten constants print their
        // bare label.
        String str = "<" + label + ">";
        switch (i) {
            case 0:
                return label;
            case 1:
                return label;
            case 2:
                return label;
            case 3:
                return label;
            default:
                return str;
        }
    }
}
