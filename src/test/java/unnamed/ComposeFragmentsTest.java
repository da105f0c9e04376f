/*
 * Checks small Compose-side classes in isolation: locale keys, WebView parameters, a List view
 * over a MutableVector, an entry iterator over a persistent hash map builder, and a walker that
 * finds the nearest semantics nodes in a tree of UiNodes. Each test builds its object directly and
 * asserts equality, text form or contents, with no Android runtime.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.external.kotlinx.collections.immutable.ExtensionsKt;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder;
import androidx.compose.ui.semantics.SemanticsConfiguration;

import org.junit.Test;

public class ComposeFragmentsTest {
    @Test
    public void localeKeyComparesByLanguageTag() {
        // Locales built two different ways but with the same language tag give equal keys, and
        // toString returns that tag.
        assertEquals(new LocaleKey(Locale.forLanguageTag("en-US")), new LocaleKey(new Locale("en", "US")));
        assertNotEquals(new LocaleKey(Locale.US), new LocaleKey(Locale.UK));
        assertEquals("en-US", new LocaleKey(Locale.US).toString());
    }

    @Test
    public void platformWebViewParamsWithoutClient() {
        assertEquals(new PlatformWebViewParams(null), new PlatformWebViewParams(null));
        // With no clients, the hash is 0 and both client fields print as null.
        assertEquals(0, new PlatformWebViewParams(null).hashCode());
        assertEquals("PlatformWebViewParams(client=null, chromeClient=null)", new PlatformWebViewParams(null).toString());
    }

    @Test
    public void objectListViewEditsItsVector() {
        // The vector starts with a two-slot array and size 0, so the third add must grow it.
        ObjectListView view = new ObjectListView(new MutableVector(new Object[2], 0));
        view.add("a");
        view.add("c");
        // Inserting at index 1 shifts c right, giving a, b, c; subList(1, 3) is then b, c, and
        // listIterator(2) starts at c.
        view.add(1, "b");
        assertEquals(3, view.size());
        assertEquals("b", view.get(1));
        assertEquals(List.of("b", "c"), view.subList(1, 3));
        assertEquals("c", view.listIterator(2).next());
        view.remove("a");
        assertEquals(List.of("b", "c"), List.copyOf(view));
    }

    @Test
    public void mapEntryIteratorVisitsEveryEntry() {
        PersistentHashMapBuilder builder = (PersistentHashMapBuilder) ExtensionsKt.persistentHashMapOf().builder();
        builder.put("x", 1);
        builder.put("y", 2);
        Map seen = new HashMap();
        // The iterator must visit both entries put through the builder, with their values.
        MapEntryIterator it = new MapEntryIterator(builder);
        while (it.hasNext()) {
            Map.Entry e = (Map.Entry) it.next();
            seen.put(e.getKey(), e.getValue());
        }
        assertEquals(Map.of("x", 1, "y", 2), seen);
    }

    @Test
    public void nodeChainWalkerSkipsToNearestSemanticsNodes() {
        // In the tree root, mid, leaf, only the leaf gets kind bits and a collapsed semantics
        // configuration. The walker from root must skip mid and return the leaf alone, whose id is
        // 3.
        UiNode root = new UiNode(1, false);
        UiNode mid = new UiNode(2, false);
        UiNode leaf = new UiNode(3, false);
        mid.attached = true;
        leaf.attached = true;
        leaf.nodes.head.kindSet = 8;
        leaf.nodes.head.aggregateKindSet = 8;
        leaf.collapsedSemantics = new SemanticsConfiguration();
        root.children.add(mid);
        mid.children.add(leaf);
        List children = new NodeChainWalker(root.nodes.head, false, root, new SemanticsConfiguration()).getChildren(false, false);
        assertEquals(1, children.size());
        assertEquals(3, ((NodeChainWalker) children.get(0)).id);
    }
}
