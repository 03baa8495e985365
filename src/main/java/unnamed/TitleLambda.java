package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The layout (kind 12) or sort (kind 13) entry's text in the options menu's main level: the current choice; kind 3 is the
 * provider screen's tabs (SubscriptionScreenContent's tab row), one per ProxyMode2, selected reads selected and a tap gives onSelect the kind;
 * kind 14 is the connections monitor's close-all dialog title.
 */
public final class TitleLambda implements Function2<Composer, Integer, Unit> {
    private final int kind;
    private final String text;
    private final StreamAction onSelect;
    private final State selected;

    public TitleLambda(int kind, String text) {
        this(kind, text, null, null);
    }

    public TitleLambda(byte kind) {
        this(kind, null, null, null);
    }

    public TitleLambda(int kind, StreamAction onSelect, State selected) {
        this(kind, null, onSelect, selected);
    }

    private TitleLambda(int kind, String text, StreamAction onSelect, State selected) {
        this.kind = kind;
        this.text = text;
        this.onSelect = onSelect;
        this.selected = selected;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (kind == 14) {
            ConnectionsScreenParts.closeAllTitle(composer, 0);
        } else if (kind == 3) {
            MihomoProviderManagementPageKt.ProviderKindTabs(onSelect, selected, composer, 0);
        } else {
            ProxyOptionsMenu.label(text, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
