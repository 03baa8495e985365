/*
 * Holds at most one subscription key and hands the same dispatcher to it. At construction it
 * registers an apply observer with the global snapshot registry and keeps a disposer for it, which
 * resetState calls. currentValue and tail act as a write side. drainSnapshots publishes them under
 * the lock into pendingValue and head, so readers of the lock-guarded pair see a consistent swap.
 */
package unnamed;

import kotlin.Unit;

public final class SingleSubscriptionFlowManager extends CacheHolder {
   public final ActionDispatcher snapshotSlot = new ActionDispatcher(22, this);
   public Key subscription;
   public Object currentValue;
   public ObjectSet tail;
   public ObjectSet head;
   public Object pendingValue;
   public final Disposer cancelHandler;

   public SingleSubscriptionFlowManager() {
      super(2);
      MapConsumer observer = new MapConsumer(20, this);
      SnapshotRegistry.advanceGlobal(SnapshotRegistry.globalSnapshot);
      synchronized(SnapshotRegistry.lock) {
         SnapshotRegistry.applyObservers = CollectionUtils.plus(SnapshotRegistry.applyObservers, observer);
         Unit unit = Unit.INSTANCE;
      }

      this.cancelHandler = new Disposer(5, observer);
   }

   @Override
   public final void drainSnapshots() {
      synchronized(this.lock) {
         this.pendingValue = this.currentValue;
         // With no tail set, head is dropped, so nothing is left pending after the drain.
         if(this.tail == null) {
            this.head = null;
         } else {
            // This is a double-buffer swap. head takes the tail set, and the old head, or a new
            // empty set if there was none, becomes the next tail, so the two sets alternate.
            ObjectSet spare = this.head;
            if(spare == null) {
               ObjectSet empty = ObjectSets.EMPTY;
               spare = new ObjectSet();
               this.head = spare;
            }

            this.head = this.tail;
            this.tail = spare;
         }

         Unit unit = Unit.INSTANCE;
      }
   }

   @Override
   public final void onClosed(ProcessingState state) {
      // tail is cleared before the drain, so drainSnapshots sets both pendingValue and head to
      // null.
      this.subscription = null;
      this.currentValue = null;
      this.tail = null;
      this.drainSnapshots();
   }

   @Override
   public final void onSubscribed(Key key) {
      this.currentValue = null;
      this.tail = null;
   }

   @Override
   public final void resetState() {
      // The observer handle is disposed first. The write-side fields are cleared outside the lock,
      // and the subscription and published pair are cleared inside it.
      this.cancelHandler.dispose();
      this.currentValue = null;
      this.tail = null;
      synchronized(this.lock) {
         this.subscription = null;
         this.pendingValue = null;
         this.head = null;
         Unit unit = Unit.INSTANCE;
      }
   }

   @Override
   public final StreamAction manageSubscription(Key key) {
      Key current = this.subscription;
      // Passing the same key again is accepted and returns the same dispatcher. A different key
      // while one is held, including a null key, fails the invariant check.
      if(current != null && !current.equals(key)) {
         InvariantChecks.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
      }

      this.subscription = key;
      return this.snapshotSlot;
   }
}
