package unnamed;

import java.util.HashSet;
import java.util.function.Consumer;

/**
 * Uses HashSet semantics. Adding an item already present, or removing one that is absent, leaves
 * the set unchanged.
 */
public final class SetMembershipUpdater implements Consumer {
   public final int kind;
   public final HashSet target;

   // Kind 0 adds the item to the set, any other kind removes it
   @Override
   public final void accept(Object t) {
      DecodeInput item = (DecodeInput) t;
      switch (this.kind) {
         case 0:
            this.target.add(item);
            return;
         default:
            this.target.remove(item);
            return;
      }
   }

   public SetMembershipUpdater(HashSet set, int kind) {
      this.kind = kind;
      this.target = set;
   }

}
