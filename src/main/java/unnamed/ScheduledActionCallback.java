/*
 * Forwards a two-argument callback to StreamUtils.execute with the stored settings, data source
 * and dispatcher plus the ComposerScope it receives; both mode branches do the same work.
 */
package unnamed;

import kotlin.Unit;

public final class ScheduledActionCallback implements TwoArgAction {
    public final int mode;
    public final ScriptResult settings;
    public final ThunkAction dataSource;
    public final StreamAction dispatcher;

    public ScheduledActionCallback(ScriptResult settings, ThunkAction dataSource, StreamAction dispatcher, int flags, int mode) {
        this.mode = mode;
        this.settings = settings;
        this.dataSource = dataSource;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                ComposerScope composer = (ComposerScope) obj;
                ((Integer) obj2).getClass();
                // The second argument only has to be a non-null Integer, since its value is not
                // used; execute always gets the index computed from 57.
                int computeIndex = ToggleKt.computeIndex(57);
                StreamUtils.execute(this.settings, this.dataSource, this.dispatcher, composer, computeIndex);
                return kotlin.Unit.INSTANCE;
            default:
                ComposerScope composer2 = (ComposerScope) obj;
                ((Integer) obj2).getClass();
                int computeIndex2 = ToggleKt.computeIndex(57);
                StreamUtils.execute(this.settings, this.dataSource, this.dispatcher, composer2, computeIndex2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
