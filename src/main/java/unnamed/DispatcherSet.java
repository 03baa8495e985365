package unnamed;

import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * kotlinx.coroutines' main dispatcher (Dispatchers.Main) under the name the decompiled code uses;
 * the same object as {@link e32#a}.
 */
public final class DispatcherSet {
    public static final DispatcherSet INSTANCE = new DispatcherSet();

    /** Dispatchers.Main.immediate: runs a block at once when already on the main thread. */
    public final MainCoroutineDispatcher immediate = e32.a.k;

    private DispatcherSet() {}
}
