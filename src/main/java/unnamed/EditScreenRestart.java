/*
 * Re-runs UiUtils.ConfigurationEditScreen with the padding, profile id, type code and changed
 * flags captured from its last call, so Compose can recompose that screen alone when its scope is
 * invalidated.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.ArrayList;

import kotlin.Unit;

/** The restart block of UiUtils.ConfigurationEditScreen. */
public final class EditScreenRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final ContentPadding padding;
    private final int profileId;
    private final int typeCode;
    private final int changed;

    public EditScreenRestart(ContentPadding padding, int profileId, int typeCode, int changed) {
        this.padding = padding;
        this.profileId = profileId;
        this.typeCode = typeCode;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The low bit OR'd into changed marks this call as forced, so the screen recomposes
        // instead of being skipped; the flags argument is ignored.
        UiUtils.ConfigurationEditScreen(padding, profileId, typeCode, ComposeBuilder.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
