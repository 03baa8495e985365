/*
 * Writes a long into the source's LongState under a lock owned by this setter. update stores the
 * value and dispatches it inside one synchronized block, so two updates through the same setter
 * cannot interleave their store and dispatch.
 */
package unnamed;

import kotlin.Unit;

public final class SyncLongSetter {
   public final LongStateOwner source;
   public final Output dispatcher;
   public final Object lock;

   public SyncLongSetter(LongStateOwner source, Output dispatcher) {
      this.source = source;
      this.dispatcher = dispatcher;
      this.lock = new Object();
   }

   public final void update(long value) {
      synchronized(this.lock) {
         LongState state = (LongState)this.source.state;
         state.value = value;
         state.dispatch(value);
         Unit unit = Unit.INSTANCE;
      }
   }
}
