// Stand-in for Compose's PointerEventKt.changedToUp/changedToDown under the name PointerChanges.
package unnamed;

import androidx.compose.ui.input.pointer.PointerEventKt;
import androidx.compose.ui.input.pointer.PointerInputChange;

public final class PointerChanges {
    public static boolean changedToUp(PointerInputChange change) {
        return PointerEventKt.changedToUp(change);
    }

    public static boolean changedToDown(PointerInputChange change) {
        return PointerEventKt.changedToDown(change);
    }
}
