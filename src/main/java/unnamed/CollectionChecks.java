// Kotlin stdlib's throwIndexOverflow under the name CommonUtils uses: throws ArithmeticException.
package unnamed;

import kotlin.collections.CollectionsKt;

public final class CollectionChecks {
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
