// The callback logout hands to CookieManager.removeAllCookies: nothing to do with the result.
package unnamed;

import android.webkit.ValueCallback;

public final class CookieRemovalCallback implements ValueCallback<Boolean> {
    /**
     * Ignores the result, so true, false and null all lead to the same no-op.
     */
    @Override
    public void onReceiveValue(Boolean removed) {
    }
}
