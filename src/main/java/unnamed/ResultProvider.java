// Stand-in for the made-up name of kotlin's Function0 (runtime.md section 2): implementers write get, and invoke calls it.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ResultProvider extends Function0<Object> {
    Object get();

    @Override
    default Object invoke() {
        return get();
    }
}
