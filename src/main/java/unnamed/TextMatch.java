/*
 * Forwards to Kotlin's startsWith. With ignoreCase true, the prefix matches regardless of letter
 * case.
 */
package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's String.startsWith(prefix, ignoreCase) as ActivityTaskRunner names it. */
public final class TextMatch {
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
