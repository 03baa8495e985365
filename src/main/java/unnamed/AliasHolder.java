/*
 * Alias node whose getType always returns 1 and whose toString prints "=ALI *" followed by its
 * target.
 */
package unnamed;

import java.util.Optional;

public final class AliasHolder extends AliasBase {
   public final AliasTarget target;

   @Override
   public final int getType() {
      return 1;
   }

   @Override
   public final String toString() {
      return "=ALI *" + this.target;
   }

   public AliasHolder(Optional target, Optional type, Optional access) {
      super(target, type, access);
      // An empty target Optional makes orElseThrow throw whatever the supplier creates, so a
      // constructed holder always has an AliasTarget.
      this.target = (AliasTarget)target.orElseThrow(new MissingTargetSupplier((byte)0));
   }
}
