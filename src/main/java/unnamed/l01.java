/*
 * Lays out an info card's body as a composable lambda with three parts: an outer spaced column,
 * and inside it a spaced row holding the icon and title. Below that row, in the same column, it
 * composes the caller's content.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Version B's info card content: a padded column with the icon and title in a row, then the card's own content. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class l01 implements ix1 {
    public final ComposableLambda content;
    public final ImageVector icon;
    public final String title;

    public l01(ComposableLambda content, ImageVector icon, String title, byte id) {
        this.content = content;
        this.icon = icon;
        this.title = title;
    }

    @Override
    public Object d(Object columnScope, Object composerScope, Object changed) {
        by1 composer = (by1) composerScope;
        int flags = (Integer) changed;
        // The two arguments are bit 0 of flags and whether flags & 0x11 differs from 16. For
        // example, flags 16 passes 0 and false, while flags 17 passes 1 and true.
        if (composer.U(flags & 1, (flags & 0x11) != 16)) {
            MaterialComposables.spacedColumn(e80.I(aj3.g, 18.0F, 16.0F), 10.0F, (ix1) (column, inner, innerChanged) -> {
                by1 c = (by1) inner;
                MaterialComposables.spacedRow(8.0F, (ix1) (row, rowComposer, rowChanged) -> {
                    by1 r = (by1) rowComposer;
                    ThemeValues theme = (ThemeValues) r.k(pv2.b);
                    // The icon gets a null content description and the theme's onSurfaceVariant
                    // colour. The title beside it uses onSurface and the titleSmall style.
                    w42.a(icon, null, rg5.h(aj3.g, 20.0F), theme.colors.onSurfaceVariant, r, 0, 0);
                    hz5.b(title, null, theme.colors.onSurface, null, 0L, sv1.k, 0L, null, 0L, 0, false, 0, 0, theme.typography.titleSmall, r, 0, 0, 131002);
                    return kotlin.Unit.INSTANCE;
                }, c, 0);
                // The caller's content is invoked with changed flags 0.
                content.invoke(c, 0);
                return kotlin.Unit.INSTANCE;
            }, composer, 0);
        } else {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
