/*
 * Holds the trailing icon, title and description that the card's column shows. The composer calls
 * g with the scope, the composer and change flags; g then either emits the column or skips the
 * whole group. The inner lambda handed to spacedColumn reads the same final fields, so every
 * recomposition of the column shows the values this instance was built with.
 */
package unnamed;

import kotlin.Unit;

/**
 * The content of groupCard's card (a ColumnScope composable lambda): the trailing icon, then the
 * title in titleMedium over the description in bodySmall, spaced by smallSpacing inside a
 * mediumSpacing padding.
 */
public final class GroupCardContentLambda implements db1 {
    public final gh1 trailing;
    public final String title;
    public final String description;
    public final int id;

    public GroupCardContentLambda(gh1 trailing, String title, String description, int id) {
        this.trailing = trailing;
        this.title = title;
        this.description = description;
        this.id = id;
    }

    @Override
    public Object g(Object scope, Object composerScope, Object changed) {
        wb1 composer = (wb1) composerScope;
        int flags = (Integer) changed;
        // The first argument is bit 0 of flags. The second is false only when the bits 0x11 equal
        // 16 exactly: flags 0x10 gives 0 and false, while 0x11 or 0 gives true.
        if (composer.T(flags & 1, (flags & 0x11) != 16)) {
            MaterialComposables.spacedColumn(ls4.padding(gk2.f, HomeUiKt.mediumSpacing), HomeUiKt.smallSpacing, (db1) (column, innerScope, innerChanged) -> {
                wb1 inner = (wb1) innerScope;
                // A null trailing draws no icon, and the column then holds just the two texts.
                if (trailing != null) {
                    MaterialComposables.icon(trailing.vector, gk2.f, inner, 0);
                }
                sl4.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ThemeAccess.typography(inner).titleMedium, inner, 0, 0, 131070);
                // Only the description sets a color, the theme's onSurfaceVariant; the title keeps
                // the default.
                sl4.b(description, null, ThemeAccess.colors(inner).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, ThemeAccess.typography(inner).bodySmall, inner, 0, 0, 131066);
                return Unit.INSTANCE;
            }, composer, 0);
        } else {
            // The group is not run here, so what it emitted last time stays in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
