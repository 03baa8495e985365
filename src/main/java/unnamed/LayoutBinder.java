/*
 * A two-argument handler holding a title, subtitle, action and flags. invoke casts its first
 * argument to a ComposerScope and passes the stored values on. A non-zero kind calls
 * ContinuationChecks.check, and kind zero calls UiHelpersKt.renderTitledCard. Either way it
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class LayoutBinder implements OverlayHandler {
   public final int kind;
   public final String title;
   public final String subtitle;
   public final ThunkAction bindings;
   public final int flags;

   @Override
    public final Object invoke(Object p0, Object p1) {
        if (this.kind != 0) {
            ComposerScope composerScope = (ComposerScope) p0;
            ((Integer) p1).getClass();
            // The Integer argument is only null-checked by getClass(), and changedBits(1) is
            // passed in its place.
            ContinuationChecks.check(this.title, this.subtitle, this.bindings, composerScope, ToggleKt.changedBits(1), this.flags);
            return Unit.INSTANCE;
        } else {
            ComposerScope composerScope = (ComposerScope) p0;
            ((Integer) p1).getClass();
            UiHelpersKt.renderTitledCard(this.title, this.subtitle, this.bindings, composerScope, ToggleKt.changedBits(1), this.flags);
            return Unit.INSTANCE;
        }
    }

   public LayoutBinder(String str, String str2, ThunkAction bindings, int i, int flags, int kind) {
       this.kind = kind;
       this.title = str;
       this.subtitle = str2;
       this.bindings = bindings;
       this.flags = flags;
   }


}
