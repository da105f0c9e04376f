// Stand-in for the made-up name of kotlin's Function1 as a completion handler (runtime.md section 2).
package unnamed;

import kotlin.jvm.functions.Function1;

public interface CompletionHandler extends Function1<Throwable, kotlin.Unit> {
}
