package unnamed;

import kotlin.Unit;

/**
 * The content of labelledPanel's button (a RowScope composable lambda): the title icon with the
 * description over the content text, as titledSectionDefault draws them.
 */
public final class TitledContentLambda implements db1 {
    public final gh1 title;
    public final String description;
    public final String content;

    public TitledContentLambda(gh1 title, String description, String content) {
        this.title = title;
        this.description = description;
        this.content = content;
    }

    @Override
    public Object g(Object scope, Object composerScope, Object changed) {
        wb1 composer = (wb1) composerScope;
        int flags = (Integer) changed;
        if (composer.T(flags & 1, (flags & 0x11) != 16)) {
            HomeUiKt.titledSectionDefault(title, description, content, q44.c(gk2.f, 1.0f), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
