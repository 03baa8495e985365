package unnamed;

import kotlin.Unit;

/** A caption card's content: the caption's own content in the card's column. */
public final class CaptionContent implements db1 {
    private final d90 content;

    public CaptionContent(d90 content, int kind) {
        this.content = content;
    }

    @Override
    public Object g(Object scope, Object composer, Object changed) {
        content.g(scope, composer, changed);
        return Unit.INSTANCE;
    }
}
