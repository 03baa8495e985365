package unnamed;

import androidx.compose.ui.Alignment;

/** foundation-layout's Box measure policy under the name UiUtils calls it by. */
public final class BoxKt {
    private BoxKt() {
    }

    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new MeasurePolicy(LayoutScopes.boxPolicy(alignment, propagateMinConstraints));
    }
}
