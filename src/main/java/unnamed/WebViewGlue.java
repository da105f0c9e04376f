// androidx.webkit's internal WebViewGlueCommunicator.getFactory() as SwitchRunnable case 13 names it.
package unnamed;

import androidx.webkit.internal.WebViewGlueCommunicator;
import androidx.webkit.internal.WebViewProviderFactory;

public final class WebViewGlue {
    /**
     * Fetched once when the class initializes; being static final, it is never fetched again.
     */
    public static final WebViewProviderFactory factory = WebViewGlueCommunicator.getFactory();
}
