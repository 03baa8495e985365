package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.ArrayList;
import java.util.List;

import org.asterisk.zcc.ameta.R;

import kotlin.Unit;

/**
 * UiUtils.ValidationCard's two lambdas: (5 arguments) the card's content, the check's headline by
 * its mode and the issue count, a tap flipping active (which lists the configuration's top-level
 * keys checked); (6 arguments, with $changed) the card's restart block.
 */
public final class ValidationCardContent implements cb1 {
    private final boolean active;
    private final ModeEnum mode;
    private final OverrideHolder config;
    private final int count;
    private final ActionCallback onAction;
    private final int changed;
    private final boolean restart;

    public ValidationCardContent(boolean active, ModeEnum mode, OverrideHolder config, int count, ActionCallback onAction) {
        this(active, mode, config, count, onAction, 0, false);
    }

    public ValidationCardContent(boolean active, ModeEnum mode, OverrideHolder config, int count, ActionCallback onAction, int changed) {
        this(active, mode, config, count, onAction, changed, true);
    }

    private ValidationCardContent(boolean active, ModeEnum mode, OverrideHolder config, int count, ActionCallback onAction, int changed, boolean restart) {
        this.active = active;
        this.mode = mode;
        this.config = config;
        this.count = count;
        this.onAction = onAction;
        this.changed = changed;
        this.restart = restart;
    }

    @Override
    public Object h(Object composer, Object flags) {
        ComposeBuilder c = ComposeBuilder.of(composer);
        if (restart) {
            UiUtils.ValidationCard(active, mode, config, count, onAction, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        int headline = mode == ModeEnum.Blocked ? R.string.mihomo_configuration_validation_blocked
                : mode == ModeEnum.Warning ? R.string.mihomo_configuration_validation_warning : R.string.mihomo_configuration_validation_ok;
        String issues = StringResolver.getStringRes(R.string.mihomo_configuration_validation_issues, c).replace("{count}", String.valueOf(count));
        List<String> keys = new ArrayList<>();
        if (config != null) {
            for (Object key : config.values.keySet()) {
                keys.add(String.valueOf(key));
            }
        }
        UiUtilsComposablesKt.UiValidationCard(StringResolver.getStringRes(headline, c), issues, active, keys, onAction, c.composer, 0);
        return Unit.INSTANCE;
    }
}
