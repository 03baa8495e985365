package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines' {@code Dispatchers.IO} under the name the app uses. */
public final class IoDispatcher {
    /** The IO dispatcher itself. */
    public static final CoroutineDispatcher INSTANCE = Dispatchers.getIO();

    private IoDispatcher() {
    }
}
