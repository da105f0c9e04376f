// Stand-in for the made-up name of kotlin's Function1 (runtime.md section 2): implementers write apply, and invoke calls it.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface CancellationCallback extends Function1<Object, Object> {
    Object apply(Object value);

    @Override
    default Object invoke(Object value) {
        return apply(value);
    }
}
