package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A composable slot showing one string resource as material3's Text: the UiUtils dialogs' titles, texts and labels. */
public final class ResTextLambda implements Function2<Composer, Integer, Unit> {
    private final int id;

    public ResTextLambda(int id) {
        this.id = id;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        UiUtilsComposablesKt.UiTextRes(id, composer, 0);
        return Unit.INSTANCE;
    }
}
