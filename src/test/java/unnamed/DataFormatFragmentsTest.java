/*
 * Checks serialization formats and small collection pieces: WebUiState and short values through
 * kotlinx JSON, Tink's XChaCha20-Poly1305 key round trip, FrozenMap hashing and merging, an entry
 * set view, Guava-style set, comparator and supplier helpers, and a proxy selector that returns no
 * proxy. Each test builds its objects directly and checks text output or equality.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.google.crypto.tink.aead.XChaCha20Poly1305Key;
import com.google.crypto.tink.util.SecretBytes;
import java.net.Proxy;
import java.net.URI;
import java.util.AbstractMap;
import java.util.Collections;
import kotlinx.serialization.json.Json;
import org.junit.Test;

public class DataFormatFragmentsTest {
    @Test
    public void webUiStateRoundTripsThroughJsonAndSkipsDefaults() {
        WebUiState state = new WebUiState("abc", null, 5L);
        String json = Json.Default.encodeToString(WebUiStateSerializer.INSTANCE, state);
        // The null middle field is omitted from the JSON while activeHash and lastCheckUnix are
        // written, and "{}" decodes to the default state.
        assertEquals("{\"activeHash\":\"abc\",\"lastCheckUnix\":5}", json);
        assertEquals(state, Json.Default.decodeFromString(WebUiStateSerializer.INSTANCE, json));
        assertEquals(new WebUiState(), Json.Default.decodeFromString(WebUiStateSerializer.INSTANCE, "{}"));
    }

    @Test
    public void shortSerializerWritesAndReadsAShort() {
        assertEquals("-7", Json.Default.encodeToString(ShortSerializer.INSTANCE, (short) -7));
        assertEquals((short) 12, Json.Default.decodeFromString(ShortSerializer.INSTANCE, "12"));
    }

    @Test
    public void xChaChaKeySerializerRoundTrips() throws Exception {
        // A random 32-byte key that is serialized and parsed back must equal the original by
        // equalsKey, which compares the key material.
        XChaCha20Poly1305Key key = XChaCha20Poly1305Key.create(SecretBytes.randomBytes(32));
        XChaCha20Poly1305KeySerializer serializer = new XChaCha20Poly1305KeySerializer();
        assertTrue(key.equalsKey(serializer.parseKey(serializer.serializeKey(key))));
    }

    @Test
    public void frozenMapHashesBytesAndCopiesOnMerge() {
        assertEquals(1955, FrozenMap.hashCodeOf(new byte[]{1, 2}));
        // Merging into the shared EMPTY map returns a new map holding k, while EMPTY itself stays
        // empty.
        FrozenMap merged = MutableMapUtils.mergeInto(FrozenMap.EMPTY, new FrozenMap(Collections.singletonMap("k", "v")));
        assertNotSame(FrozenMap.EMPTY, merged);
        assertEquals("v", merged.get("k"));
        assertTrue(FrozenMap.EMPTY.isEmpty());
    }

    @Test
    public void entrySetViewAddsOnlyNewMappings() {
        MapEntrySetView view = new MapEntrySetView(1, new EntryMap());
        // Adding an equal mapping a second time returns false; removing it then leaves size 0.
        assertTrue(view.add(new AbstractMap.SimpleEntry("a", 1)));
        assertFalse(view.add(new AbstractMap.SimpleEntry("a", 1)));
        assertTrue(view.remove(new AbstractMap.SimpleEntry("a", 1)));
        assertEquals(0, view.size());
    }

    @Test
    public void guavaFragmentsBehave() {
        SingleItemSet set = new SingleItemSet("x");
        assertEquals("[x]", set.toString());
        assertEquals(Collections.singletonList("x"), set.asList());
        ComparatorBase natural = new ComparatorBase(0) {
            @Override
            public int compare(Object a, Object b) {
                return ((Comparable) a).compareTo(b);
            }
        };
        // Reversing natural order makes compare(1, 2) positive, and inverting the reversed
        // comparator gives back the original.
        ReversedComparator reversed = new ReversedComparator(natural);
        assertTrue(reversed.compare(1, 2) > 0);
        assertEquals(natural, reversed.inverted());
        assertEquals("Suppliers.ofInstance(v)", new InstanceSupplier("v").toString());
    }

    @Test
    public void noProxySelectorSelectsNoProxy() {
        assertEquals(Collections.singletonList(Proxy.NO_PROXY), NoProxySelector.INSTANCE.select(URI.create("http://a")));
    }
}
