package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Version A's name for androidx's Column child alignment ({@code ColumnScope.align}, a
 * {@code HorizontalAlignElement}): the child sits at this horizontal alignment in its Column.
 */
public final class ff1 extends ModifierOf {
    public ff1(vu alignment) {
        super(l70.a.align(Modifier.Companion, alignment.alignment));
    }
}
