/*
 * A zero-argument supplier. Kind 0 reads the int from the source's ValueHolder and wraps it with
 * Bits.of. Any other kind returns a snapshot of the source's FileStore.
 */
package unnamed;

public final class ValueSupplier implements ThunkAction {
   public final int kind;
   public final ValueSource source;

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return Bits.of(((Number) ((ValueHolder) this.source.value).get()).intValue());
      }
      return ((FileStore) this.source.store).snapshot();
   }

   public ValueSupplier(ValueSource source, int i) {
       this.kind = i;
       this.source = source;
   }


}
