// Stand-in for androidx.webkit's internal WebViewFeatureInternal: the two proxy features SwitchRunnable case 13 checks.
package unnamed;

public final class WebViewFeatureChecks {
    /**
     * Each is built once at class init around one androidx.webkit feature name.
     */
    public static final FeatureCheck proxyOverride = new FeatureCheck("PROXY_OVERRIDE");
    public static final FeatureCheck reverseBypass = new FeatureCheck("PROXY_OVERRIDE_REVERSE_BYPASS");
}
