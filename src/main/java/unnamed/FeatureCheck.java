// Stand-in for androidx.webkit's internal ApiFeature: whether the installed WebView supports one feature.
package unnamed;

import androidx.webkit.WebViewFeature;

public final class FeatureCheck {
    public final String feature;

    public FeatureCheck(String feature) {
        this.feature = feature;
    }

    /**
     * Asks WebViewFeature about the stored feature name on every call; nothing is cached here, so
     * each answer reflects the installed WebView.
     */
    public boolean isSupported() {
        return WebViewFeature.isFeatureSupported(feature);
    }
}
