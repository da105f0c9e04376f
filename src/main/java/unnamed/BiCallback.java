// The made-up name of kotlin's Function2 (runtime.md section 2).
package unnamed;

import kotlin.jvm.functions.Function2;

public interface BiCallback extends Function2<Object, Object, Object> {
}
