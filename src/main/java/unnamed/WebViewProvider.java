/*
 * An interface to the WebView support-library boundary, giving the supported feature names plus
 * the proxy controller, statics and webkit-to-compat converter boundary objects.
 */
package unnamed;

import org.chromium.support_lib_boundary.ProxyControllerBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public interface WebViewProvider {
    String[] getSupportedFeatures();

    ProxyControllerBoundaryInterface getProxyController();

    StaticsBoundaryInterface getStatics();

    WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter();
}
