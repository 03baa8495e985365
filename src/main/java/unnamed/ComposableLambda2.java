/*
 * A restartable composable callback. Four constructors capture the arguments for one of four row
 * composables and fix kind to 0, 1, 2 or 3. h casts the composer argument and re-invokes the
 * chosen composable with the captured item, actions, switch flag and change flags. Kinds 0 to 2
 * derive the flags from $changed. Kind 3 passes a fixed value and gives $changed to ItemRow as its
 * first argument.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableLambda2 implements cb1 {
    public final boolean $canSwitch;
    public final int $changed;
    public final Object $item;
    public final Object $itemActions;
    /**
     * Picks the branch of h. Each constructor fixes it: 0 for ActionRow, 1 for SettingsEntryRow, 2
     * for GroupHeader, 3 for ItemRow.
     */
    public final int kind;

    public ComposableLambda2(boolean canSwitch, HeaderModel headerModel, HeaderActions headerActions, int changed) {
        this.kind = 2;
        this.$canSwitch = canSwitch;
        this.$item = headerModel;
        this.$itemActions = headerActions;
        this.$changed = changed;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        int flags;
        int kind = this.kind;
        int changed = this.$changed;
        boolean canSwitch = this.$canSwitch;
        Object actions = this.$itemActions;
        Object item = this.$item;
        switch (kind) {
            case 0:
                pa0 composer = (pa0) composerArg;
                ((Integer) changedArg).getClass();
                // Bit 1 is ORed into the captured change flags before they go through j12.D. For
                // example, changed 6 becomes 7 and changed 7 stays 7.
                flags = changed | 1;
                ActionRowKt.ActionRow((jk2) item, (na1) actions, canSwitch, composer, j12.D(flags));
                return Unit.INSTANCE;
            case 1:
                pa0 entryComposer = (pa0) composerArg;
                ((Integer) changedArg).getClass();
                flags = changed | 1;
                ProxyFactory.SettingsEntryRow((SettingsEntry) item, canSwitch, (ActionItem) actions, entryComposer, j12.D(flags));
                return Unit.INSTANCE;
            case 2:
                pa0 headerComposer = (pa0) composerArg;
                ((Integer) changedArg).getClass();
                flags = changed | 1;
                ProviderGroupsKt.GroupHeader(canSwitch, (HeaderModel) item, (HeaderActions) actions, headerComposer, j12.D(flags));
                return Unit.INSTANCE;
            default:
                pa0 rowComposer = (pa0) composerArg;
                ((Integer) changedArg).getClass();
                // Item rows do not use the captured flags here. They pass the fixed 3073 through
                // j12.D, and the captured $changed becomes ItemRow's first argument.
                int rowFlags = j12.D(3073);
                ItemRowKt.ItemRow(this.$changed, (ComposeArg) item, this.$canSwitch, (d90) actions, rowComposer, rowFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 0 constructor: $item holds the jk2 and $itemActions holds the na1, matching the casts
     * in the ActionRow branch.
     */
    public ComposableLambda2(jk2 modifier, na1 onClick, boolean canSwitch, int changed) {
        this.kind = 0;
        this.$item = modifier;
        this.$itemActions = onClick;
        this.$canSwitch = canSwitch;
        this.$changed = changed;
    }

    public ComposableLambda2(SettingsEntry settingsEntry, boolean canSwitch, ActionItem actionItem, int changed) {
        this.kind = 1;
        this.$item = settingsEntry;
        this.$canSwitch = canSwitch;
        this.$itemActions = actionItem;
        this.$changed = changed;
    }

    /**
     * Kind 3 constructor: $changed here is the value ItemRow receives first, not a change-flag
     * set.
     */
    public ComposableLambda2(int changed, ComposeArg composeArg, boolean canSwitch, d90 content, int defaults) {
        this.kind = 3;
        this.$changed = changed;
        this.$item = composeArg;
        this.$canSwitch = canSwitch;
        this.$itemActions = content;
    }
}
