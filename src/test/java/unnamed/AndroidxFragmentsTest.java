package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.collection.MutableScatterSet;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;

import org.junit.Test;

public class AndroidxFragmentsTest {
    @Test
    public void longSparseArrayKeepsKeysSortedAndCompactsRemovals() {
        LongSparseArray2 array = new LongSparseArray2();
        array.put(30L, "c");
        array.put(10L, "a");
        array.put(20L, "b");
        array.remove(20L);
        assertNull(array.get(20L));
        assertEquals(2, array.size());
        assertEquals(30L, array.keyAt(1));
        assertEquals("a", array.valueAt(0));
    }

    @Test
    public void keySetViewWritesThroughToTheScatterSet() {
        MutableScatterSet<Object> set = new MutableScatterSet<>();
        KeySetView view = new KeySetView(set);
        assertTrue(view.addAll(Arrays.asList("a", "b", "c", "d")));
        assertFalse(view.add("a"));
        assertTrue(view.removeAll(Arrays.asList("b", "x")));
        assertTrue(view.retainAll(Arrays.asList("a", "c")));
        assertEquals(new HashSet<>(Arrays.asList("a", "c")), new HashSet<>(view));
        Iterator it = view.iterator();
        it.next();
        it.remove();
        assertEquals(1, set.getSize());
    }

    @Test
    public void activityResultNamesItsCode() {
        assertEquals("ActivityResult{resultCode=RESULT_OK, data=null}", new ActivityResult(null, -1).toString());
    }
}
