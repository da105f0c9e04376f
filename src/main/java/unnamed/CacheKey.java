package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class CacheKey {

    public final Api owner;
    public final Api.ApiOptions type;
    public final String tag;
    /**
     * Computed once from the three final fields, so it always agrees with equals. Arrays.hashCode
     * also accepts null fields.
     */
    public final int cachedHash;

    public CacheKey(Api o, Api.ApiOptions t, String m) {
        this.owner = o;
        this.type = t;
        this.tag = m;
        this.cachedHash = Arrays.hashCode(new Object[]{o, t, m});
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null) {
            if (obj != this) {
                if (!(obj instanceof CacheKey)) {
                    return false;
                } else {
                    // Equal only when owner, type and tag all match through Objects.equal.
                    if (Objects.equal(this.owner, ((CacheKey)obj).owner)) {
                        if (Objects.equal(this.type, ((CacheKey)obj).type)) {
                            if (Objects.equal(this.tag, ((CacheKey)obj).tag)) {
                                return true;
                            }
                        }
                    }
                    return false;
                }
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.cachedHash;
    }
}
