// Stand-in for the made-up name of kotlin's Function1 that ScopeMap calls (runtime.md section 2).
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Callback1 extends Function1<Object, Object> {
}
