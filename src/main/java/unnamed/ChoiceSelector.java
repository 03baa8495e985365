package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A row of choice buttons (the home dashboard's proxy mode choice): one button per option, the selected one in the primary colour. */
public final class ChoiceSelector {
    private ChoiceSelector() {
    }

    /**
     * Draws the options in a row; a tap on an unselected option hands its id to onSelect. The
     * buttons take no taps when enabled is false. modifier (null for the default) is unused by the row.
     */
    public static void ChoiceRow(List options, Object selected, Function1 onSelect, jk2 modifier, boolean enabled, pa0 composerScope, int changed) {
        wb1 composer = (wb1) composerScope;
        MaterialComposables.spacedRow(HomeUiKt.smallSpacing, (db1) (row, rowScope, rowChanged) -> {
            wb1 rowComposer = (wb1) rowScope;
            ThemeValues.Colors colors = ThemeAccess.colors(rowComposer);
            for (int index = 0; index < options.size(); index++) {
                ChoiceOption option = (ChoiceOption) options.get(index);
                boolean isSelected = mm1.d(option.id, selected);
                rowComposer.startMovableGroup(-1093530541, option.id);
                ButtonFactory.ActionButton(() -> {
                    onSelect.invoke(option.id);
                    return Unit.INSTANCE;
                }, null, enabled && !isSelected, ThemeAccess.shapes(rowComposer).medium, isSelected ? colors.primary : colors.surfaceContainerHigh, isSelected ? 0L : colors.onSurface, 0.0f, 0.0f,
                        null, null, (db1) (buttonRow, buttonScope, buttonChanged) -> {
                            sl4.b(option.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (wb1) buttonScope, 0, 0, 131071);
                            return Unit.INSTANCE;
                        }, rowComposer, 0, 962);
                rowComposer.endMovableGroup();
            }
            return Unit.INSTANCE;
        }, composer, 0);
    }
}
