/*
 * Item content lambda for a lazy list of toggle items. For index intValue it looks up the
 * ItemState, works out whether any of the item's names is in the selected set, and draws the item
 * with DurationUtils.ToggleItem. The selection flag and the click adapter are both cached in the
 * composer's remembered slots and rebuilt only when their inputs change. The incoming changed
 * flags decide whether the body runs at all or the group is skipped.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class FilterGroupItems implements kotlin.jvm.functions.Function4 {
    public final List items;
    public final int labels;
    public final int mode;
    public final TwoArgAction onClick;
    public final Set selected;

    public FilterGroupItems(List list, Set set, int i, int i2, TwoArgAction twoArgAction) {
        this.items = list;
        this.selected = set;
        this.mode = i;
        this.labels = i2;
        this.onClick = twoArgAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope groupScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composerScope = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        int changedFlags;
        // When the caller left bits 6 unset, the composer is asked about the scope and records 4
        // if it changed or 2 if not.
        if ((intValue2 & 6) == 0) {
            changedFlags = (((Composer) composerScope).changed(groupScope) ? 4 : 2) | intValue2;
        } else {
            changedFlags = intValue2;
        }
        // Same step for the index, recording 32 if changed or 16 if not, in bits 48.
        if ((intValue2 & 48) == 0) {
            changedFlags |= ((Composer) composerScope).changed(intValue) ? 32 : 16;
        }
        // Example: scope and index both unchanged give 2|16. The masked value reaches 146, making
        // parametersChanged false, only if bit 128 is also set and bit 1 is clear.
        boolean parametersChanged = (changedFlags & 147) != 146;
        Composer composer = (Composer) composerScope;
        if (composer.shouldExecute(parametersChanged, changedFlags & 1)) {
            // intValue must be a valid index into items; otherwise get throws
            // IndexOutOfBoundsException.
            ItemState itemState = (ItemState) this.items.get(intValue);
            composer.startReplaceableGroup(-1070966235);
            Set selected = this.selected;
            boolean changed = composer.changed(itemState.names) | composer.changed(selected);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Recomputes on first composition, when the slot still holds the empty marker, or when
            // names or the selected set changed.
            if (changed || rememberedValue == empty) {
                List names = itemState.names;
                // True when any of the item's names is currently selected.
                boolean z = false;
                // An item with no names is never selected.
                if (!names.isEmpty()) {
                    Iterator iterator = names.iterator();
                    while (iterator.hasNext()) {
                        if (selected.contains((String) iterator.next())) {
                            z = true;
                            break;
                        }
                    }
                }
                rememberedValue = Boolean.valueOf(z);
                composer.updateRememberedValue(rememberedValue);
            }
            boolean booleanValue = ((Boolean) rememberedValue).booleanValue();
            TwoArgAction onClick = this.onClick;
            boolean changed2 = composer.changed(onClick) | composer.changed(itemState);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                // The click adapter is rebuilt only when onClick or the item changes, so
                // recompositions otherwise reuse the same instance.
                // The click adapter's body (CallbackAdapter case 13): onClick(item, new value).
                rememberedValue2 = (StreamAction) value -> onClick.invoke(itemState, value);
                composer.updateRememberedValue(rememberedValue2);
            }
            // The third argument is true for every mode except 2.
            DurationUtils.ToggleItem(itemState.icon, booleanValue, this.mode != 2, itemState.enabled, this.labels, (StreamAction) rememberedValue2, null, composer, 0);
            composer.endReplaceableGroup();
        } else {
            // Skipping leaves the earlier output in place, and no lookup into items happens.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
