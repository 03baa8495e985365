package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines' dispatchers (Dispatchers) under the short name version A's code uses. */
public final class rn0 {
    /** {@code Dispatchers.IO}: the pool for blocking file and network work. */
    public static final CoroutineDispatcher h = Dispatchers.getIO();

    private rn0() {
    }
}
