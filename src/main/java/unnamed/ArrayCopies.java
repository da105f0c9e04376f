// Kotlin's listOfNotNull(vararg) as ConfigTask names it: the non-null elements, in order.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.ArraysKt;

public final class ArrayCopies {
    public static <T> List<T> nonNullList(T[] elements) {
        ArrayList<T> list = new ArrayList<>();
        for (T element : elements) {
            if (element != null) list.add(element);
        }
        return list;
    }

    public static List asList(Object[] array) {
        return ArraysKt.asList(array);
    }

    public static int indexOf(Object[] array, Object element) {
        return ArraysKt.indexOf(array, element);
    }
}
