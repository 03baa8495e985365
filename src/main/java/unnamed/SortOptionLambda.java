package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A choice's text in the options menu (ProxyOptionsSection): the string resource res; kind 0 a sort, 1 a layout. */
public final class SortOptionLambda implements Function2<Composer, Integer, Unit> {
    private final int res;

    public SortOptionLambda(int res, int kind) {
        this.res = res;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ProxyOptionsMenu.resourceLabel(res, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
