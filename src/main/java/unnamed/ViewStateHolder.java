package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

/**
 * One of MainActivity's content pickers: pick() opens the picker its callback launches (any
 * file, or an image) and suspends until the user picks, answering the content Uri or null.
 */
public final class ViewStateHolder extends NavigationHolder {
    /** ready answers whether the activity can show the picker now. */
    public ViewStateHolder(Function0<?> ready) {
        super(ready);
    }

    /**
     * Suspending: null at once when there is no activity to launch from; otherwise the picked
     * Uri, or null when the picker is cancelled. A newer pick answers an unanswered one with null.
     */
    public Object pick(Continuation<Object> continuation) {
        return launch(null, continuation);
    }
}
