package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * kotlinx.coroutines' main dispatcher holder (MainDispatcherLoader) under the short name the
 * decompiled code uses: {@code e32.a} is the main dispatcher and {@code e32.a.k} its immediate
 * form, which runs a block at once when already on the main thread.
 */
public final class e32 {
    /** The main dispatcher, {@code Dispatchers.Main}. */
    public static final e32 a = new e32();

    /** {@code Dispatchers.Main.immediate}. */
    public final MainCoroutineDispatcher k;

    private e32() {
        this.k = Dispatchers.getMain().getImmediate();
    }
}
