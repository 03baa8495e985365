package unnamed;

import org.asterisk.zcc.ameta.R;

import kotlin.Unit;

/** The configuration page's advanced button label (in the button's row): Advanced and an arrow the way it opens. */
public final class ContentAction3 implements db1 {
    private final boolean shown;

    public ContentAction3(boolean shown) {
        this.shown = shown;
    }

    @Override
    public Object g(Object scope, Object composer, Object flags) {
        ComposeBuilder c = ComposeBuilder.of(composer);
        UiUtilsComposablesKt.UiExpandLabel(StringResolver.getStringRes(R.string.mihomo_configuration_advanced, c), shown, c.composer, 0);
        return Unit.INSTANCE;
    }
}
