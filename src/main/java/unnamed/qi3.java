package unnamed;

import java.util.List;

import kotlin.Unit;

/**
 * Version A's overview item of the resources list (ResourcesScreenContent): the page's title, the
 * download source (of sources, by the settings' resourceFileSource), the update-all and restore
 * buttons and the field that adds a custom file, drawn by ResourceManagementPage's
 * ResourceOverview. The page has no summary, last-update time or pickers to give it.
 */
public final class qi3 implements db1 {
    public final rh3 manager;
    /** The sources' names: MetaCubeX, then the custom addresses. */
    public final List sources;
    /** The settings (an AppState state). */
    public final MutableFlag settings;
    /** Picks a file to put as a custom file (the page's pick), called with its name and whether it replaces one. */
    public final ActionCallback pick;
    /** Whether a job runs. */
    public final MutableFlag busy;
    /** The name typed for a new custom file. */
    public final MutableFlag name;

    public qi3(rh3 manager, nj3 summary, List sources, long lastUpdated, MutableFlag settings, cl4 picker1, cl4 picker2, cl4 picker3, cl4 picker4, cl4 picker5, cl4 picker6, ActionCallback pick, MutableFlag busy, MutableFlag unused, MutableFlag name) {
        this.manager = manager;
        this.sources = sources;
        this.settings = settings;
        this.pick = pick;
        this.busy = busy;
        this.name = name;
    }

    @Override
    public Object g(Object scope, Object composer, Object changed) {
        ResourceManagementPageKt.ResourceOverview(this, (wb1) composer, 0);
        return Unit.INSTANCE;
    }
}
