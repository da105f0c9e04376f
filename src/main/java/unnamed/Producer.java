// Stand-in for kotlin's Function0 under the name Producer: create() is invoke() (runtime.md section 2).
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Producer extends Function0<Object> {
    Object create();

    @Override
    default Object invoke() {
        return create();
    }
}
