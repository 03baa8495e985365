/*
 * Packages one of four deferred composable calls as a TwoArgAction. Each constructor fixes kind
 * and stores the call's arguments in shared untyped slots, and invoke later replays the matching
 * call with the composer it receives: kind 0 calls JobUtils.card, kind 1 HelperKt.groupCard, kind
 * 2 materialkolor's DynamicMaterialTheme and kind 3 ItemRows.itemRow. Slot use differs by
 * constructor, so the casts in each invoke case must match the order in which that case's
 * constructor filled the fields.
 */
package unnamed;

import com.materialkolor.DynamicMaterialThemeKt;

import kotlin.Unit;

public final class ComposeLambdaWrapper implements TwoArgAction {
    /**
     * Selects the invoke branch. Each constructor sets it once to 0, 1, 2 or 3, and any value
     * other than 0 to 2 falls into the itemRow branch.
     */
    public final int kind;

    public ComposeLambdaWrapper(ThemeSeed themeSeed, ColorSchemeStyle colorSchemeStyle, ContrastLevel contrastLevel, boolean flag, SyncOptions syncOptions, TwoArgAction twoArgAction, int changed, int defaultMask) {
        this.kind = 2;
        this.first = themeSeed;
        this.second = colorSchemeStyle;
        this.third = contrastLevel;
        this.flag = flag;
        this.fourth = syncOptions;
        this.content = twoArgAction;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    /**
     * Untyped argument slots shared by all four kinds, and what each holds depends on the
     * constructor. For example, content is the SectionOptions for kind 0, the second String for
     * kind 1 and the content TwoArgAction for kinds 2 and 3.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object content;
    public final boolean flag;
    /**
     * changed is the caller's change mask and defaultMask the defaulted-parameter mask; both are
     * handed back to the replayed call.
     */
    public final int changed;
    public final int defaultMask;

    public ComposeLambdaWrapper(String text, DataHolder dataHolder, ThunkAction thunkAction, TextLayoutStyle textStyle, boolean flag, SectionOptions sectionOptions, int changed, int defaultMask) {
        this.kind = 0;
        this.first = text;
        this.second = dataHolder;
        this.third = thunkAction;
        this.fourth = textStyle;
        this.flag = flag;
        this.content = sectionOptions;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    /**
     * This constructor puts the item data and state in first and second, and the action and style
     * in third and fourth, matching how the itemRow case in invoke reads them.
     */
    public ComposeLambdaWrapper(ThunkAction thunkAction, TextLayoutStyle textStyle, boolean flag, ItemData itemData, ItemState itemState, TwoArgAction twoArgAction, int changed, int defaultMask) {
        this.kind = 3;
        this.third = thunkAction;
        this.fourth = textStyle;
        this.flag = flag;
        this.first = itemData;
        this.second = itemState;
        this.content = twoArgAction;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    public ComposeLambdaWrapper(String text, String secondText, DataHolder dataHolder, ThunkAction thunkAction, TextLayoutStyle textStyle, boolean flag, int changed, int defaultMask) {
        this.kind = 1;
        this.first = text;
        this.content = secondText;
        this.second = dataHolder;
        this.third = thunkAction;
        this.fourth = textStyle;
        this.flag = flag;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                obj2.getClass();
                // Bit 0 is forced on in the stored mask before it goes through updateChangedFlags,
                // while the default mask is passed on as captured.
                int updateChangedFlags = ToggleKt.updateChangedFlags(this.changed | 1);
                int mask = this.defaultMask;
                JobUtils.card((String) this.first, (DataHolder) this.second, (ThunkAction) this.third, (TextLayoutStyle) this.fourth, this.flag, (SectionOptions) this.content, (ComposerScope) obj, updateChangedFlags, mask);
                return Unit.INSTANCE;
            case 1:
                obj2.getClass();
                int updateChangedFlags2 = ToggleKt.updateChangedFlags(this.changed | 1);
                int mask2 = this.defaultMask;
                HelperKt.groupCard((String) this.first, (String) this.content, (DataHolder) this.second, (ThunkAction) this.third, (TextLayoutStyle) this.fourth, this.flag, (ComposerScope) obj, updateChangedFlags2, mask2);
                return Unit.INSTANCE;
            case 2:
                obj2.getClass();
                int updateChangedFlags3 = ToggleKt.updateChangedFlags(this.changed | 1);
                int mask3 = this.defaultMask;
                DynamicMaterialThemeKt.DynamicMaterialTheme((ThemeSeed) this.first, (ColorSchemeStyle) this.second, (ContrastLevel) this.third, this.flag, (SyncOptions) this.fourth, (TwoArgAction) this.content, (ComposerScope) obj, updateChangedFlags3, mask3);
                return Unit.INSTANCE;
            default:
                obj2.getClass();
                int updateChangedFlags4 = ToggleKt.updateChangedFlags(this.changed | 1);
                int mask4 = this.defaultMask;
                ItemRows.itemRow((ThunkAction) this.third, (TextLayoutStyle) this.fourth, this.flag, (ItemData) this.first, (ItemState) this.second, (TwoArgAction) this.content, (ComposerScope) obj, updateChangedFlags4, mask4);
                return Unit.INSTANCE;
        }
    }
}
