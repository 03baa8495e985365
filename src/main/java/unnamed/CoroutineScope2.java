package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * A kotlinx.coroutines CoroutineScope under the name the decompiled code uses: the context that
 * coroutines launched into it inherit (its job is their parent). It is also the one {@link CoroutineScope3}.
 */
public final class CoroutineScope2 implements CoroutineScope3 {
    private final CoroutineContext context;

    public CoroutineScope2(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
