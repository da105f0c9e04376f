// The made-up name of kotlin's Function1 as the WebView composable's restart lambda holds its callbacks.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Signal extends Function1<Object, Object> {
}
