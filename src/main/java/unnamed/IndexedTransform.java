// Stand-in for the byte-to-hex lambda that randomSecret joins with: each byte as two lower-case hex digits.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IndexedTransform implements Function1<Object, Object> {
    public final int kind;

    public IndexedTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // Unboxes the Byte and masks it with 0xff so a negative byte prints as two digits: -1
        // becomes 255, printed ff.
        return String.format("%02x", ((Byte) value).byteValue() & 0xff);
    }
}
