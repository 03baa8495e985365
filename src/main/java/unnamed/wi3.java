package unnamed;

import kotlin.Unit;

/**
 * Version A's item of one custom resource file in the resources list (ResourcesScreenContent):
 * ResourceManagementPage's CustomFileRow, the file with what its check found and its Replace
 * (the page's file pick, {@link #pick}) and Delete buttons.
 */
public final class wi3 implements db1 {
    public final CustomResourceFile file;
    public final rh3 manager;
    /** Picks a file to put as a custom file (the page's pick), called with its name and whether it replaces one. */
    public final ActionCallback pick;
    /** Whether a job runs. */
    public final MutableFlag busy;

    public wi3(CustomResourceFile file, rh3 manager, MutableFlag settings, ContentActions actions, TemplateEngine mode, CoroutineScope2 scope, ki3 density, String text1, cl4 launcher1, cl4 launcher2, ActionCallback pick, String text2, MutableFlag flag1, MutableFlag busy, MutableFlag flag2, MutableFlag flag3) {
        this.file = file;
        this.manager = manager;
        this.pick = pick;
        this.busy = busy;
    }

    @Override
    public Object g(Object scope, Object composer, Object changed) {
        ResourceManagementPageKt.CustomFileRow(this, (wb1) composer, 0);
        return Unit.INSTANCE;
    }
}
