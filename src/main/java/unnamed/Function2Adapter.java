/*
 * Stores the arguments for one of two rendering calls and replays that call when invoked with a
 * composer and an Integer flag. The chosen constructor fixes a variant code. invoke switches on it
 * to call either ComposeHost.HostContent or ToggleKt.ToggleRow, passing the stored values and the
 * stored defaults unchanged.
 */
package unnamed;

import kotlin.Unit;

public final class Function2Adapter implements TwoArgAction {
    /**
     * The first constructor sets 0 and the second sets 1; invoke reads it to decide how to cast
     * the untyped fields.
     */
    public final int variant;
    public final Object subject;
    public final ThunkAction action;
    public final Object data;
    public final Object extra;
    public final int changed;
    public final int defaults;

    public Function2Adapter(ContextHolder contextHolder, ThunkAction thunkAction, ConfigHolder configHolder, ContentLambda contentLambda, int changed, int defaults) {
        this.variant = 0;
        this.subject = contextHolder;
        this.action = thunkAction;
        this.data = configHolder;
        this.extra = contentLambda;
        this.changed = changed;
        this.defaults = defaults;
    }

    public Function2Adapter(String str, DataHolder dataHolder, ThunkAction thunkAction, LabelStyle labelStyle, int changed, int defaults) {
        this.variant = 1;
        this.subject = str;
        this.data = dataHolder;
        this.action = thunkAction;
        this.extra = labelStyle;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        int variant = this.variant;
        int defaults = this.defaults;
        int changed = this.changed;
        Object extra = this.extra;
        Object data = this.data;
        Object subject = this.subject;
        switch (variant) {
            case 0:
                ContextHolder contextHolder = (ContextHolder) subject;
                ConfigHolder configHolder = (ConfigHolder) data;
                ContentLambda contentLambda = (ContentLambda) extra;
                ((Integer) flags).intValue();
                // Sets the lowest bit of the stored mask before passing it through
                // updateChangedFlags. For example, changed 6 becomes 7 and changed 7 stays 7.
                int changedFlags = RecomposeFlags.updateChangedFlags(changed | 1);
                ComposeHost.HostContent(contextHolder, this.action, configHolder, contentLambda, (ComposerScope) composer, changedFlags, defaults);
                return Unit.INSTANCE;
            // Any non-zero variant takes this branch, so the fields must hold the String,
            // DataHolder and LabelStyle that the second constructor stores.
            default:
                ((Integer) flags).intValue();
                ToggleKt.ToggleRow((String) subject, (DataHolder) data, this.action, (LabelStyle) extra, (ComposerScope) composer, RecomposeFlags.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
        }
    }
}
