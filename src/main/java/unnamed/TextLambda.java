package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

/**
 * A composable over one text of SettingsComponents, by kind: 22 the restart block of
 * SectionHeading, 23 that of SubtitleText, 24 a preference row's trailing text, 7 the profile edit
 * form's top bar title (ScreenContentLambda); 6 and 28 a UiUtils dialog's title (6 none when null),
 * 29 a dialog's message at most width dp wide.
 */
public final class TextLambda implements cb1 {
    private final int changed;
    private final int kind;
    private final String text;
    private final float width;

    public TextLambda(int changed, int kind, String text) {
        this.changed = changed;
        this.kind = kind;
        this.text = text;
        this.width = 0F;
    }

    /** Kind 29: text at most width dp wide (UiUtils.MessageDialog's message). */
    public TextLambda(String text, float width) {
        this.changed = 0;
        this.kind = 29;
        this.text = text;
        this.width = width;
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
            case 6:
            case 28:
                if (text != null) {
                    UiUtilsComposablesKt.UiText(text, null, 0L, null, (Composer) c, 0);
                }
                break;
            case 29:
                UiUtilsComposablesKt.UiWidthText(text, width, (Composer) c, 0);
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
