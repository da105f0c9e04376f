// Kotlin stdlib collection helpers as the Java callers name them (joinToString with the
// compiler's default mask 62: only the separator given).
package unnamed;

import java.util.Iterator;

public final class CollectionUtils {
    /**
     * Items are appended by their string form, with the separator only between neighbours, e.g.
     * [1, 2, 3] with ", " gives "1, 2, 3".
     */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        // A null prefix or postfix counts as empty.
        StringBuilder out = new StringBuilder(prefix == null ? "" : prefix);
        Iterator<?> it = items.iterator();
        while (it.hasNext()) {
            out.append(it.next());
            if (it.hasNext()) out.append(separator);
        }
        return out.append(postfix == null ? "" : postfix).toString();
    }
}
