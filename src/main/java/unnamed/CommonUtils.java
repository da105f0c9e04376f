/*
 * Independent static helpers with no shared state. The largest rewrites a JSON client
 * configuration: it swaps a server's stored proxy outbound into the outbounds array and attaches
 * routing and DNS sections. The others cover view-tree parent lookup, reading a long as an
 * unsigned double, and rounded-up integer division.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import bot.nony.app.R;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlinx.serialization.json.JsonElementKt;

public abstract class CommonUtils {
    /**
     * Returns null, after reporting through Preconditions, when the server has no stored outbound
     * or the base config has no outbound tagged proxy. Otherwise it returns the rewritten config
     * as compact JSON. The base config must be a JSON object whose outbounds key holds an array of
     * objects, or the parse, MapsKt.getValue or the casts throw.
     */
    public static String buildConfigWithProxy(String baseConfigJson, ServerConfig serverConfig, String routingJson, String dnsJson) {
        serverConfig.getClass();
        routingJson.getClass();
        dnsJson.getClass();
        String storedProxy = serverConfig.rawOutboundJson;
        if (StringUtils.isNullOrEmpty(storedProxy)) {
            Preconditions.report("server has no stored proxy outbound");
            return null;
        }
        JsonObject root = JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(baseConfigJson));
        // The top-level keys are copied into a LinkedHashMap so they keep their order and can be
        // replaced, while the parsed JsonObject stays as it was.
        Map m = new LinkedHashMap(root);
        JsonArray jsonArray = (JsonArray) MapsKt.getValue(m, "outbounds");
        jsonArray.getClass();
        List elements = jsonArray;
        Iterator iterator = elements.iterator();
        // Ends as the index of the first outbound whose tag content is proxy, or -1 if there is
        // none. An outbound with no primitive tag is skipped. Example: tags direct, proxy, block
        // give index 1.
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            Object tagValue = JsonElementKt.getJsonObject((JsonElement) iterator.next()).get("tag");
            JsonPrimitive jsonPrimitive = tagValue instanceof JsonPrimitive ? (JsonPrimitive) tagValue : null;
            String tag = jsonPrimitive != null ? jsonPrimitive.getContent() : null;
            if (Intrinsics.areEqual(tag, "proxy")) {
                break;
            } else {
                index++;
            }
        }
        if (index < 0) {
            Preconditions.report("base config has no outbound tagged \"proxy\"");
            return null;
        }
        JsonElement storedJson = Json.Default.parseToJsonElement(storedProxy);
        // Rebuilds the array with only the element at index replaced, so index 1 above yields
        // direct, the stored outbound, then block.
        List replaced = new ArrayList(CollectionsKt.collectionSizeOrDefault(jsonArray, 10));
        int position = 0;
        for (Object item : elements) {
            int nextPosition = position + 1;
            if (position < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            JsonElement element = (JsonElement) item;
            if (position == index) {
                element = storedJson;
            }
            replaced.add(element);
            position = nextPosition;
        }
        m.put("outbounds", new JsonArray(replaced));
        Json codec = Json.Default;
        m.put("routing", codec.parseToJsonElement(routingJson));
        // An empty dnsJson keeps any dns section already in the base config, while routing is
        // always replaced.
        if (dnsJson.length() > 0) {
            m.put("dns", codec.parseToJsonElement(dnsJson));
        }
        return new JsonObject(m).toString();
    }
    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }
    /**
     * Returns the attached parent if there is one. Otherwise it returns a ViewParent stored as the
     * view's tag under view_tree_disjoint_parent, or null if that tag is absent or of another
     * type.
     */
    public static final ViewParent findViewTreeParent(View view) {
        view.getClass();
        ViewParent parent = view.getParent();
        if (parent != null) {
            return parent;
        }
        Object tag = view.getTag(R.id.view_tree_disjoint_parent);
        return tag instanceof ViewParent ? (ViewParent) tag : null;
    }
    /**
     * Reads the long as an unsigned 64-bit value: the high 53 bits are scaled by 2048 and the low
     * 11 bits are added. For example, 4101 gives 2 * 2048 + 5 = 4101.0, and -1 gives 2^64 - 1
     * rounded to a double.
     */
    public static final double bitsToDouble(long bits) {
        return (bits >>> 11) * (double) (1 << 11) + ((int) (bits & ((1 << 11) - 1)));
    }
    /**
     * Rounds the quotient toward positive infinity, starting from the truncated quotient v and
     * remainder mod. signum is +1 when x and y share a sign and -1 otherwise. 7/2 gives v 3, mod
     * 1, signum 1, so 4; -7/2 stays -3; 6/2 is exact and stays 3. Integer.MIN_VALUE / -1 wraps to
     * Integer.MIN_VALUE with no remainder.
     */
    public static int divideCeiling(int x, int y) {
        RoundingMode mode = RoundingMode.CEILING;
        mode.getClass();
        if (y == 0) {
            throw new ArithmeticException("/ by zero");
        }
        int v = x / y;
        int mod = x - (y * v);
        if (mod != 0) {
            int signum = ((x ^ y) >> 31) | 1;
            // The switch covers every RoundingMode, but mode is fixed to CEILING, so only that
            // case runs here.
            switch (mode) {
                case UNNECESSARY:
                    throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                case DOWN:
                    return v;
                case FLOOR:
                    if (signum < 0) {
                        break;
                    }
                    return v;
                case UP:
                    break;
                case CEILING:
                    if (signum > 0) {
                        break;
                    }
                    return v;
                case HALF_DOWN:
                case HALF_UP:
                case HALF_EVEN:
                    {
                        int absMod = Math.abs(mod);
                        int difference = absMod - (Math.abs(y) - absMod);
                        if (difference == 0) {
                            return v;
                        }
                        if (difference > 0) {
                            break;
                        }
                        return v;
                    }
                default:
                    throw new AssertionError();
            }
            v += signum;
        }
        return v;
    }
}
