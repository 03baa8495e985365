/*
 * Renders one row of a lazy list of override scripts, called with the item scope, the row index,
 * the composer and the change flags. It takes the script at that index and counts the profiles in
 * the current app state whose overrideScriptId equals the script's id. It then remembers three row
 * actions keyed on their inputs and hands all of them to ScriptRowViews.renderRow inside a replace
 * group.
 */
package unnamed;

import java.util.List;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function4;

import kotlin.Unit;

public final class ContentRowFunction implements Function4 {
    public final List items;
    public final MutableState scope;
    public final StreamAction lookup;
    public final String key;
    public final State state;
    public final MutableState parentScope;

    public ContentRowFunction(List list, MutableState contentStyle, StreamAction streamAction, String str, State locator, MutableState stateHolder) {
        this.items = list;
        this.scope = contentStyle;
        this.lookup = streamAction;
        this.key = str;
        this.state = locator;
        this.parentScope = stateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope itemHandle = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composerScope = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Each parameter has its own bits in the flags. When the caller left them at zero, the
        // composer is asked whether that argument changed and the answer is recorded, so the skip
        // check below uses one combined value.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composerScope.changed(itemHandle) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composerScope.changed(intValue) ? 32 : 16;
        }
        boolean z = (intValue2 & 147) != 146;
        Composer composer = composerScope;
        // When nothing changed and skipping is allowed, the whole group is skipped and the row
        // keeps its previous output.
        if (!composer.shouldExecute(z, intValue2 & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        OverrideScript overrideScriptEntry = (OverrideScript) this.items.get(intValue);
        composer.startReplaceGroup(-451162301);
        List<MihomoProfileState> list = ((AppState) this.state.getValue()).mihomoProfiles;
        // Count the profiles that use this override script
        int i = 0;
        if (list == null || !list.isEmpty()) {
            for (MihomoProfileState mihomoProfileState : list) {
                if (mihomoProfileState.overrideScriptId == overrideScriptEntry.id) {
                    i++;
                    // If the count wraps to negative after Integer.MAX_VALUE matches, it is
                    // reported as an overflow instead of being passed on.
                    if (i < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
        }
        boolean changedRef = composer.changedInstance(this.scope) | composer.changed(overrideScriptEntry);
        MutableState contentStyle = this.scope;
        // rememberedValue reads slots in call order, so the three remember blocks must keep this
        // order. A slot still holding the composer's empty marker has never been written and is
        // filled on first composition.
        Object rememberedValue = composer.rememberedValue();
        Object modeDispatcher = Composer.Companion.getEmpty();
        if (changedRef || rememberedValue == modeDispatcher) {
            rememberedValue = new ScriptRowAction(1, contentStyle, overrideScriptEntry);
            composer.updateRememberedValue(rememberedValue);
        }
        ThunkAction thunkAction = (ThunkAction) rememberedValue;
        boolean changed = composer.changed(this.lookup) | composer.changed(this.key) | composer.changed(overrideScriptEntry);
        StreamAction streamAction = this.lookup;
        String str = this.key;
        Object rememberedValue2 = composer.rememberedValue();
        if (changed || rememberedValue2 == modeDispatcher) {
            rememberedValue2 = new ItemLookupAction(overrideScriptEntry, streamAction, str);
            composer.updateRememberedValue(rememberedValue2);
        }
        ThunkAction thunkAction2 = (ThunkAction) rememberedValue2;
        boolean changed2 = composer.changed(overrideScriptEntry);
        MutableState stateHolder = this.parentScope;
        Object rememberedValue3 = composer.rememberedValue();
        // This action is rebuilt only when the script changes; a different parentScope on its own
        // keeps the old action.
        if (changed2 || rememberedValue3 == modeDispatcher) {
            rememberedValue3 = new ScriptRowAction(2, overrideScriptEntry, stateHolder);
            composer.updateRememberedValue(rememberedValue3);
        }
        ThunkAction thunkAction3 = (ThunkAction) rememberedValue3;
        ScriptRowViews.renderRow(overrideScriptEntry, i, thunkAction, thunkAction2, thunkAction3, composer, 0);
        // Closes the group opened before the count; every path past the skip check must reach it.
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
