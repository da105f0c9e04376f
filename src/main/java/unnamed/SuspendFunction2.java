package unnamed;

import kotlin.jvm.functions.Function2;

/** A suspend lambda of one receiver as the runtime calls it: (receiver, continuation). */
public interface SuspendFunction2 extends Function2<Object, Object, Object> {
}
