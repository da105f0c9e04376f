package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** Dispatchers.Main as the Java callers reach it: DispatcherProvider.main.immediate. */
public final class DispatcherProvider {
    public static final DispatcherProvider main = new DispatcherProvider();

    public final MainCoroutineDispatcher immediate = Dispatchers.getMain().getImmediate();
}
