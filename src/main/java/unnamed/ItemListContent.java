/*
 * Composes the rows of a column list from a list of strings, in one of two layouts chosen by which
 * constructor set kind. Kind 0 shows each label with header and detail content built from the row
 * index and selectedIndex. Kind 1 marks the row whose index equals selectedIndex as selected in
 * its label and icon. In both layouts every row gets a remembered ItemClickAction carrying
 * callback, its index and scope, and the whole list is skipped when the flags say nothing changed.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;

import java.util.List;

import kotlin.Unit;

public final class ItemListContent implements TriFunction {
    /**
     * Set to 0 or 1 by the constructor used; any value other than 0 takes the second layout.
     */
    public final int kind;

    public final List items;
    public final ya1 callback;
    public final qo2 scope;
    public final int selectedIndex;

    public ItemListContent(List list, ya1 streamAction, qo2 stateHolder, int i) {
        this.kind = 0;
        this.items = list;
        this.callback = streamAction;
        this.scope = stateHolder;
        this.selectedIndex = i;
    }

    public ItemListContent(List list, int i, ya1 streamAction, qo2 stateHolder) {
        this.kind = 1;
        this.items = list;
        this.selectedIndex = i;
        this.callback = streamAction;
        this.scope = stateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = this.items;
        // Comparing by identity with this marker tells an unwritten remember slot from a stored
        // action.
        Object modeDispatcher = DefaultsHolder.sentinel;
        switch (this.kind) {
            case 0:
                ColumnScope contentScope = (ColumnScope) obj;
                ComposerScope composerScope = (ComposerScope) obj2;
                int intValue = (Integer) obj3;
                contentScope.getClass();
                // Together with the low flag bit, this decides whether the rows are recomposed or
                // the group is skipped.
                boolean z2 = (intValue & 17) != 16;
                int i1 = intValue & 1;
                GroupComposer composer = (GroupComposer) composerScope;
                if (composer.shouldUpdate(i1, z2)) {
                    int i = 0;
                    for (Object obj4 : list) {
                        int i2 = i + 1;
                        // Guards the running index against wrapping negative on an overlong
                        // iteration.
                        if (i < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        String str = (String) obj4;
                        d90 composableLambda = vl0.K(1896716561, new ItemLabelContent(16, str), composer);
                        // Each row's click action is rebuilt only when the callback or its index
                        // changed, so ListItem keeps getting the same instance across
                        // recompositions.
                        boolean changedInt = composer.changed(this.callback) | composer.changedInt(i);
                        ya1 streamAction = this.callback;
                        Object rememberedValue = composer.rememberedValue();
                        if (changedInt || rememberedValue == modeDispatcher) {
                            rememberedValue = new ItemClickAction(streamAction, i, this.scope, 0);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        d90 composableLambda2 = vl0.K(1435397396, new ItemHeaderContent(i, 2), composer);
                        int i3 = this.selectedIndex;
                        // The detail content gets both selectedIndex and the row index, so it can
                        // tell which row is selected.
                        ListItems.ListItem(composableLambda, (ThunkAction) rememberedValue, null, composableLambda2, vl0.K(1281624341, new ItemDetailContent(i3, i, 2), composer), false, null, null, composer, 27654, 484);
                        i = i2;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ColumnScope contentScope2 = (ColumnScope) obj;
                ComposerScope composerScope2 = (ComposerScope) obj2;
                int intValue2 = (Integer) obj3;
                contentScope2.getClass();
                boolean z4 = (intValue2 & 17) != 16;
                int i7 = intValue2 & 1;
                GroupComposer composer2 = (GroupComposer) composerScope2;
                if (composer2.shouldUpdate(i7, z4)) {
                    int i4 = 0;
                    for (Object obj5 : list) {
                        int i5 = i4 + 1;
                        if (i4 < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        String str2 = (String) obj5;
                        int i6 = this.selectedIndex;
                        // With selectedIndex 1 and items a, b, c, only b is marked selected; a
                        // selectedIndex outside the list marks none.
                        boolean z5 = i4 == i6;
                        d90 composableLambda3 = vl0.K(440313415, new ItemSelectedContent(str2, z5), composer2);
                        boolean changedInt2 = composer2.changed(this.callback) | composer2.changedInt(i4);
                        ya1 streamAction2 = this.callback;
                        Object rememberedValue2 = composer2.rememberedValue();
                        if (changedInt2 || rememberedValue2 == modeDispatcher) {
                            // Same as the first layout, but with mode 2 passed to ItemClickAction.
                            rememberedValue2 = new ItemClickAction(streamAction2, i4, this.scope, 2);
                            composer2.updateRememberedValue(rememberedValue2);
                        }
                        ListItems.ListItem(composableLambda3, (ThunkAction) rememberedValue2, null, vl0.K(1570167396, new ItemIconContent(3, z5), composer2), null, false, null, null, composer2, 3078, 500);
                        i4 = i5;
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
