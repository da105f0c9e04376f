/*
 * Identifies an Api together with its options and attribution tag, so the three can serve as one
 * key in hash-based collections.
 */
package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class CacheKey {

    public final Api api;
    public final Api.ApiOptions options;
    public final String attributionTag;
    public final int cachedHash;

    public CacheKey(Api api, Api.ApiOptions options, String attributionTag) {
        this.api = api;
        this.options = options;
        this.attributionTag = attributionTag;
        // The hash is computed once from all three fields. The fields are final, so it stays
        // consistent with equals, which compares those same fields. Arrays.hashCode accepts null
        // elements, so a null options or tag still hashes.
        this.cachedHash = Arrays.hashCode(new Object[]{api, options, attributionTag});
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null) {
            // A different object can only be equal if it is also a CacheKey.
            if (obj != this) {
                if (!(obj instanceof CacheKey)) {
                    return false;
                } else {
                    // Equal only when api, options and attribution tag all match through Objects.equal.
                    if (Objects.equal(this.api, ((CacheKey)obj).api)) {
                        if (Objects.equal(this.options, ((CacheKey)obj).options)) {
                            if (Objects.equal(this.attributionTag, ((CacheKey)obj).attributionTag)) {
                                return true;
                            }
                        }
                    }
                    return false;
                }
            }
            // Reached only when obj is this same instance.
            return true;
        } else {
            // null is never equal.
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.cachedHash;
    }
}
