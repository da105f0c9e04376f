// Stand-in for kotlin's CharSequence.contains(other, ignoreCase) under the name StringSearch.
package unnamed;

import kotlin.text.StringsKt;

public final class StringSearch {
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        // With ignoreCase true, "VPN" is found in "my vpn"; an empty other is always contained.
        return StringsKt.contains(text, other, ignoreCase);
    }
}
