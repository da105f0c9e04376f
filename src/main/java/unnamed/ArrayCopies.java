// Stand-in for kotlin's Array.asList and Array.indexOf under the name ArrayCopies.
package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class ArrayCopies {
    public static List asList(Object[] array) {
        return ArraysKt.asList(array);
    }

    public static int indexOf(Object[] array, Object element) {
        return ArraysKt.indexOf(array, element);
    }
}
