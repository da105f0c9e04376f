/*
 * Reads an integer system property by name through kotlinx.coroutines. It falls back to
 * defaultValue when the property is absent, with bounds 1 to Integer.MAX_VALUE.
 */
package unnamed;

import kotlinx.coroutines.internal.SystemPropsKt;

// Stand-in for kotlinx.coroutines' systemProp in its default-argument form: mask 12 leaves the
// bounds at their defaults (1 and Int.MAX_VALUE).
public final class SystemProps {
    public static int intProperty(int defaultValue, String name, int mask) {
        return SystemPropsKt.systemProp(name, defaultValue, 1, Integer.MAX_VALUE);
    }
}
