package unnamed;

import org.asterisk.zcc.ameta.R;

import kotlin.Unit;

/**
 * A UiUtils dialog's button (material3's TextButton with its label) that runs action, by kind: 4
 * and 7 and 9 Cancel, 5 Retry (the failed sync), 6 Enable (the enabled switch's confirm), 8 Save (the plain
 * http warning: save anyway), 10 Done (closes the properties dialog).
 */
public final class DialogThunk implements cb1 {
    private final NullaryAction action;
    private final int kind;

    public DialogThunk(NullaryAction action, int kind, byte unused) {
        this.action = action;
        this.kind = kind;
    }

    private int label() {
        switch (kind) {
            case 5:
                return R.string.home_usage_retry;
            case 6:
                return R.string.mihomo_configuration_enable;
            case 8:
                return R.string.profiles_save;
            case 10:
                return R.string.mihomo_configuration_done;
            default:
                return R.string.profiles_cancel;
        }
    }

    @Override
    public Object h(Object composer, Object changed) {
        ComposeBuilder c = ComposeBuilder.of(composer);
        UiUtilsComposablesKt.UiLabelButton(StringResolver.getStringRes(label(), c), action, true, c.composer, 0);
        return Unit.INSTANCE;
    }
}
