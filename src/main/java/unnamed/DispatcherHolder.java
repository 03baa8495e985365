package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * kotlinx.coroutines dispatchers under the name the decompiled code uses.
 */
public final class DispatcherHolder {
    private DispatcherHolder() {}

    /** Dispatchers.Default: the shared pool for CPU-bound background work. */
    public static final CoroutineDispatcher background = Dispatchers.getDefault();
}
