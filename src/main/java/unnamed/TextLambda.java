package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

/**
 * A composable over one text of SettingsComponents, by kind: 22 the restart block of
 * SectionHeading, 23 that of SubtitleText, 24 a preference row's trailing text, 7 the profile edit
 * form's top bar title (ScreenContentLambda).
 */
public final class TextLambda implements cb1 {
    private final int changed;
    private final int kind;
    private final String text;

    public TextLambda(int changed, int kind, String text) {
        this.changed = changed;
        this.kind = kind;
        this.text = text;
    }

    public TextLambda(int kind, String text) {
        this(0, kind, text);
    }

    @Override
    public Object h(Object composer, Object changed) {
        pa0 c = (pa0) composer;
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (kind) {
            case 22:
                SettingsComponents.SectionHeading(text, c, flags);
                break;
            case 23:
                SettingsComponents.SubtitleText(text, c, flags);
                break;
            case 7:
                if (((Integer) changed & 3) == 2 && c.getSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    ProfilesPageKt.EditFormTitle(text, (Composer) c, 0);
                }
                break;
            default:
                if (((Integer) changed & 3) == 2 && c.getSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    SettingsComponentsCallsKt.trailingText(text, (Composer) c, 0);
                }
        }
        return Unit.INSTANCE;
    }
}
