/*
 * Wraps a Locale so that equality, hashing and text all go by its language tag.
 */
package unnamed;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class LocaleKey {

    public final Locale locale;

    public LocaleKey(Locale locale) {
        this.locale = locale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || !(obj instanceof LocaleKey)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // Locales with identical toLanguageTag output are equal here, and hashCode uses that same
        // string, so the two stay consistent as a map key.
        return Intrinsics.areEqual(locale.toLanguageTag(), ((LocaleKey) obj).locale.toLanguageTag());
    }

    @Override
    public final int hashCode() {
        return locale.toLanguageTag().hashCode();
    }

    @Override
    public final String toString() {
        return locale.toLanguageTag();
    }
}
