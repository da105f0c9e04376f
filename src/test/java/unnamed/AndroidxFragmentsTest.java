/*
 * Plain JUnit checks, without Robolectric, of small collection and helper classes: a long-keyed
 * sparse array, a Set view over an androidx MutableScatterSet, ActivityResult's text form, and
 * AppHelper's cached preference store when several threads build it at once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.collection.MutableScatterSet;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CyclicBarrier;

import org.junit.Test;

public class AndroidxFragmentsTest {
    @Test
    public void longSparseArrayKeepsKeysSortedAndCompactsRemovals() {
        LongSparseArray array = new LongSparseArray();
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
        // A result code of -1 is printed by name as RESULT_OK.
        assertEquals("ActivityResult{resultCode=RESULT_OK, data=null}", new ActivityResult(null, -1).toString());
    }

    @Test
    public void helpersBuildingThePreferenceStoreAtOnceShareOneStore() throws Exception {
        // Clearing the cached instance first makes all four threads race to create it.
        AppHelper.storeInstance = null;
        File file = File.createTempFile("prefs", ".preferences_pb");
        // The barrier releases the four threads together so their dataStore calls overlap; the
        // collected results must then reduce to one object, the cached instance.
        CyclicBarrier start = new CyclicBarrier(4);
        List<Object> stores = new ArrayList<>();
        List<Thread> threads = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            Thread thread = new Thread(() -> {
                try {
                    start.await();
                    Object store = new AppHelper(0).dataStore(file);
                    synchronized (stores) { stores.add(store); }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
            threads.add(thread);
            thread.start();
        }
        for (Thread thread : threads) thread.join();
        assertEquals(1, new HashSet<>(stores).size());
        assertSame(AppHelper.storeInstance, stores.get(0));
    }
}
