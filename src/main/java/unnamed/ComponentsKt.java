package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Shapes;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.EmptyCoroutineContext;

/** The home screen's cards (material3's {@code Card}) and its remembered coroutine scope. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComponentsKt {
    private ComponentsKt() {
    }

    /**
     * A clickable card of the given style (GroupLarge: the theme's extra-large shape, ContentCard:
     * the large one) over modifier, in containerColor (packed, 0 for the default) and contentColor
     * (0 for the default), with content as its column. Bits of defaults: 2 enabled (true when
     * set), 3 selected (unused by the card's look), 6 contentColor, 7 border.
     */
    public static void Card(jk2 modifier, GroupStyle style, boolean enabled, boolean selected, Function0 clickAction, long containerColor, long contentColor, BorderStroke border,
            ComposableLambda content, pa0 composer, int changed, int defaults) {
        boolean isEnabled = (defaults & 4) != 0 || enabled;
        long content0 = (defaults & 64) != 0 ? 0L : contentColor;
        Shapes shapes = MaterialTheme.INSTANCE.getShapes(composer, 0);
        Shape shape = style == GroupStyle.GroupLarge ? shapes.getExtraLarge() : shapes.getLarge();
        MaterialComposables.card(modifier != null ? modifier : gk2.f, shape, isEnabled, clickAction, containerColor, content0, (Function3) content, composer, 0);
    }

    /**
     * The body of androidx's {@code rememberCoroutineScope()}: a scope on the composition's
     * context, held by the canceller that cancels it when the caller's remembered slot is
     * forgotten. The caller remembers the result.
     */
    public static CompositionScopedCoroutineScopeCanceller rememberScope(pa0 composer) {
        return new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
    }
}
