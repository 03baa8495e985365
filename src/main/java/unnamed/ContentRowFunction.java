package unnamed;

import java.util.List;

import kotlin.Unit;

/**
 * Renders one override-script row per index, with the number of profiles that reference that
 * script.
 */
public final class ContentRowFunction implements GroupRowContent {
    public final List items;
    public final ContentStyle scope;
    public final StreamAction lookup;
    public final String key;
    public final Locator state;
    public final StateHolder parentScope;

    public ContentRowFunction(List list, ContentStyle contentStyle, StreamAction streamAction, String str, Locator locator, StateHolder stateHolder) {
        this.items = list;
        this.scope = contentStyle;
        this.lookup = streamAction;
        this.key = str;
        this.state = locator;
        this.parentScope = stateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ItemHandle itemHandle = (ItemHandle) obj;
        int intValue = ((Number) obj2).intValue();
        ComposerScope composerScope = (ComposerScope) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // When bits 1 and 2 are clear, the caller has not said whether the handle changed, so it
        // is checked here: 4 means changed, 2 means unchanged. Bits 16 and 32 do the same for the
        // index.
        if ((intValue2 & 6) == 0) {
            intValue2 |= ((GroupComposer) composerScope).changed(itemHandle) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= ((GroupComposer) composerScope).changedInt(intValue) ? 32 : 16;
        }
        // 146 is 128 + 16 + 2: all inputs known unchanged and bit 0 clear, so the row is skipped.
        boolean z = (intValue2 & 147) != 146;
        GroupComposer composer = (GroupComposer) composerScope;
        if (!composer.shouldUpdate(intValue2 & 1, z)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The index must lie within items, or get throws before the group starts.
        OverrideScriptEntry overrideScriptEntry = (OverrideScriptEntry) this.items.get(intValue);
        // The early return happens before this start, so every started group reaches its matching
        // end.
        composer.startReplaceableGroup(-451162301);
        List<MihomoProfileState> list = ((AppState) this.state.getValue()).mihomoProfiles;
        // Count the profiles that use this override script
        int i = 0;
        if (list == null || !list.isEmpty()) {
            for (MihomoProfileState mihomoProfileState : list) {
                if (mihomoProfileState.overrideScriptId == overrideScriptEntry.id) {
                    i++;
                    // Guards the count against int overflow instead of letting it wrap negative.
                    if (i < 0) {
                        OverflowErrors.throwCountOverflow();
                        throw null;
                    }
                }
            }
        }
        // Remembered slots are read in sequence, so these three must keep this order across
        // compositions. Each action is rebuilt only when its own inputs change.
        boolean changedRef = composer.changedRef(this.scope) | composer.changed(overrideScriptEntry);
        ContentStyle contentStyle = this.scope;
        Object rememberedValue = composer.rememberedValue();
        ModeDispatcher modeDispatcher = DefaultsHolder.sentinel;
        if (changedRef || rememberedValue == modeDispatcher) {
            rememberedValue = new ActionLambda(1, contentStyle, overrideScriptEntry);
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
        StateHolder stateHolder = this.parentScope;
        Object rememberedValue3 = composer.rememberedValue();
        if (changed2 || rememberedValue3 == modeDispatcher) {
            rememberedValue3 = new ActionLambda(2, overrideScriptEntry, stateHolder);
            composer.updateRememberedValue(rememberedValue3);
        }
        ThunkAction thunkAction3 = (ThunkAction) rememberedValue3;
        ScriptRowViews.renderRow(overrideScriptEntry, i, thunkAction, thunkAction2, thunkAction3, composer, 0);
        composer.endReplaceableGroup(false);
        return Unit.INSTANCE;
    }
}
