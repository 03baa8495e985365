/*
 * Function2 composable that keeps the clear action and the query state and hands both to the clear
 * button each time it is invoked.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Version A's search-field lambda (kind 1): the clear button over the query (ScreenLambdaParts.clearButton). */
public final class qd0 implements Function2<Composer, Integer, Unit> {
    private final StreamAction clear;
    private final MutableState query;

    public qd0(StreamAction clear, MutableState query, int kind) {
        // Only kind 1 is accepted; any other kind fails at construction, before any field is
        // stored.
        if (kind != 1) {
            throw new IllegalArgumentException("No search-field content of kind " + kind);
        }
        this.clear = clear;
        this.query = query;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The incoming changed flags are not forwarded, so the clear button always receives 0.
        ScreenLambdaParts.clearButton(clear, query, composer, 0);
        return Unit.INSTANCE;
    }
}
