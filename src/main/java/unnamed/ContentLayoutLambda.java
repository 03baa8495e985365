/*
 * Three-argument composable body. When the composer allows it, it renders the captured items with
 * their header and then the enabled flag with its footer, both through DurationUtils with 0 as the
 * last argument.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

public final class ContentLayoutLambda implements Function3 {
    public final List items;
    public final int count;
    public final StreamAction headerContent;
    public final boolean isEnabled;
    public final StreamAction footerContent;

    public ContentLayoutLambda(List items, int count, StreamAction headerContent, boolean isEnabled, StreamAction footerContent) {
        this.items = items;
        this.count = count;
        this.headerContent = headerContent;
        this.isEnabled = isEnabled;
        this.footerContent = footerContent;
    }

    @Override
    public final Object g(Object o, Object o1, Object o2) {
        ScaleReceiver receiver = (ScaleReceiver) o;
        ComposerScope scope = (ComposerScope) o1;
        int flags = (Integer) o2;
        receiver.getClass();
        // needsRender is false only when bit 4 is set and bit 0 is clear: flags 16 gives false,
        // while 0, 1 and 17 give true. It goes to composer.T together with the low bit.
        boolean needsRender = (flags & 0x11) != 16;
        int key = flags & 1;
        Composer composer = (Composer) scope;
        if (composer.T(key, needsRender)) {
            DurationUtils.renderItems(items, count, headerContent, composer, 0);
            DurationUtils.renderFooter(isEnabled, footerContent, composer, 0);
        } else {
            // Reached when composer.T returns false; neither DurationUtils call runs then.
            composer.W();
        }
        return Unit.INSTANCE;
    }
}
