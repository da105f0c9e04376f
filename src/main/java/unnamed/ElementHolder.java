/*
 * Exposes an EntrySource both as an entry provider and as a coroutine context element under one
 * shared static KEY. The entry list and the active flag are read straight from the store on every
 * call. The context operations defer to Kotlin's standard default implementations, so this element
 * behaves like any single-element context.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ElementHolder implements EntryProvider, CoroutineContext.Element {
    public static final ApiCallbacks KEY = new ApiCallbacks(9);
    public final EntrySource store;

    public ElementHolder(EntrySource store_) {
        this.store = store_;
    }

    @Override
    public final List getEntries(Integer count) {
        return this.store.entries();
    }

    @Override
    public final boolean isActive() {
        return this.store.active;
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return KEY;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext other) {
        return CoroutineContext.DefaultImpls.plus(this, other);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // As a single element, folding applies the operation exactly once, to the initial value
        // and this element.
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }
}
