package unnamed;

import kotlin.Unit;

/**
 * Version A's "mihomo" item of the resources list (ResourcesScreenContent), the core binary's
 * entry. The engine runs in the process (FileStore.bundledCore() is null), so the page has no
 * core file and this item draws nothing.
 */
public final class ui3 implements db1 {
    public ui3(ContentActions actions, TemplateEngine mode, CoroutineScope2 scope, ki3 density, MutableFlag settings, String text1, String text2, MutableFlag flag1, MutableFlag flag2) {
    }

    @Override
    public Object g(Object scope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
