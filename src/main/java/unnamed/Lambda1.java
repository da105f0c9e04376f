// The made-up name of kotlin's Function1 as the snapshot stand-ins hold read observers.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Lambda1 extends Function1<Object, Object> {
}
