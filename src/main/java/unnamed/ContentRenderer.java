/*
 * Adapts a stored list, count, callback and style into a two-argument handler. invoke casts its
 * first argument to a ComposerScope, checks that the second is an Integer, passes the stored
 * values to StreamUtils.render and returns Unit.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

public final class ContentRenderer implements OverlayHandler {
   public final int kind;
   public final List items;
   public final int count;
   public final ActionCallback modifier;
   public final Modifier style;

   @Override
   public final Object invoke(Object p0, Object p1) {
       if (this.kind != 0) {
           ComposerScope composerScope = (ComposerScope) p0;
           ((Integer) p1).getClass();
           // getClass() on the cast Integer throws for a null p1, and the cast throws for a
           // non-Integer. The value itself is never used: changedBits(3457) is passed in its
           // place.
           StreamUtils.render(this.items, this.count, this.modifier, this.style, composerScope, ToggleKt.changedBits(3457));
           return Unit.INSTANCE;
       } else {
           ComposerScope composerScope = (ComposerScope) p0;
           ((Integer) p1).getClass();
           StreamUtils.render(this.items, this.count, this.modifier, this.style, composerScope, ToggleKt.changedBits(3457));
           return Unit.INSTANCE;
       }
   }

   public ContentRenderer(List list, int i, ActionCallback actionCallback, Modifier style, int nodesPending, int kind) {
       this.kind = kind;
       this.items = list;
       this.count = i;
       this.modifier = actionCallback;
       this.style = style;
   }

}
