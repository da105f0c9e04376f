// Stand-in for the made-up name of kotlin's Function0 (runtime.md section 2) that the health checker invokes.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Action extends Function0<Object> {
}
