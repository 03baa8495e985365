package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Version A's name for androidx's Row weight modifier ({@code RowScope.weight}, a
 * {@code LayoutWeightElement}): the child takes this share of the Row's remaining width, filling
 * it when {@code fill}.
 */
public final class is1 extends ModifierOf {
    public is1(float weight, boolean fill) {
        super(fq3.a.weight(Modifier.Companion, weight, fill));
    }
}
