package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The layout (kind 12) or sort (kind 13) entry's text in the options menu's main level: the current choice. */
public final class TitleLambda implements Function2<Composer, Integer, Unit> {
    private final String text;

    public TitleLambda(int kind, String text) {
        this.text = text;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ProxyOptionsMenu.label(text, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
