package unnamed;

import java.util.List;

public final class ElementHolder implements EntryProvider, ContextElement {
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
    public final CoroutineContextElement getKey() {
        return KEY;
    }

    @Override
    public final Context2 plus(Context2 other) {
        return Sentinels.plusContext(this, other);
    }

    @Override
    public final ContextElement get(CoroutineContextElement key) {
        return Sentinels.getElement(this, key);
    }

    @Override
    public final Object fold(SuspendFunction2 initial, Object operation) {
        return initial.invoke(operation, this);
    }

    @Override
    public final Context2 minusKey(CoroutineContextElement key) {
        return Sentinels.minusElementKey(this, key);
    }
}
