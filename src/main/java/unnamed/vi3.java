package unnamed;

import kotlin.Unit;

/**
 * Version A's item of one resource file of the engine (a CoreType other than the core) in the
 * resources list (ResourcesScreenContent): ResourceManagementPage's CoreFileRow, the file with
 * what its check found and its Update button.
 */
public final class vi3 implements db1 {
    public final CoreType core;
    public final rh3 manager;
    /** Whether a job runs. */
    public final MutableFlag busy;

    public vi3(CoreType core, ContentActions actions, TemplateEngine mode, CoroutineScope2 scope, ki3 density, MutableFlag settings, String text1, rh3 manager, String text2, MutableFlag flag1, MutableFlag busy, MutableFlag flag2) {
        this.core = core;
        this.manager = manager;
        this.busy = busy;
    }

    @Override
    public Object g(Object scope, Object composer, Object changed) {
        ResourceManagementPageKt.CoreFileRow(this, (wb1) composer, 0);
        return Unit.INSTANCE;
    }
}
