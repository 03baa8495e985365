package unnamed;

import kotlinx.coroutines.CoroutineStart;

/** kotlinx's CoroutineStart values under the name UiUtils reads them by. */
public final class StartMode {
    public static final CoroutineStart LAZY = CoroutineStart.LAZY;

    private StartMode() {
    }
}
