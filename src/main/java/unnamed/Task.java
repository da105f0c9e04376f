// The made-up name of kotlin's Function0 (runtime.md section 2): implementers write execute, and invoke calls it.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Task extends Function0<Object> {
    Object execute();

    @Override
    default Object invoke() {
        return execute();
    }
}
