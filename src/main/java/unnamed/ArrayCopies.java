// Kotlin's listOfNotNull(vararg) as ConfigTask names it: the non-null elements, in order.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ArrayCopies {
    public static <T> List<T> nonNullList(T[] elements) {
        ArrayList<T> list = new ArrayList<>();
        for (T element : elements) {
            if (element != null) list.add(element);
        }
        return list;
    }
}
