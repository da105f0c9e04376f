// androidx.webkit's WebViewFeature.isFeatureSupported as SwitchRunnable case 13 names it.
package unnamed;

import androidx.webkit.WebViewFeature;

public final class WebViewFeatures {
    /**
     * Both methods make the same library call, so they always return the same answer.
     */
    public static boolean isSupported(String feature) {
        return WebViewFeature.isFeatureSupported(feature);
    }

    public static boolean isFeatureSupported(String feature) {
        return WebViewFeature.isFeatureSupported(feature);
    }
}
