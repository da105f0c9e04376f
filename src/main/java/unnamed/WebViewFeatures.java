// Stand-in for androidx.webkit's WebViewFeature under the name WebViewFeatures (names.md).
package unnamed;

import androidx.webkit.WebViewFeature;

public final class WebViewFeatures {
    public static boolean isFeatureSupported(String feature) {
        return WebViewFeature.isFeatureSupported(feature);
    }
}
