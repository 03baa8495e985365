/*
 * Relays lifecycle events to one of four behaviours picked by kind, with source and handler
 * holding that behaviour's two objects. Kind 0 calls the matching LifecycleCallbacks method, then
 * passes the event on to handler when it is non-null. Kind 1 waits for the first ON_START,
 * unregisters itself from the JobRunner and calls onStarted. Kind 2 tracks started state on a
 * ToggleHandler and unregisters on ON_DESTROY. Any other kind, including 3 from the
 * single-argument constructor, hands the event to an ObserverDispatcher.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

public final class LifecycleObserverAdapter implements StateChangeObserver {
   public final int kind;
   public final Object source;
   public final Object handler;

   /**
    * Looks up the dispatcher for the source's runtime class and asks the cache to create one when
    * no entry exists.
    */
   public LifecycleObserverAdapter(Object source) {
      this.kind = 3;
      this.source = source;
      DispatcherCache cache = DispatcherCache.INSTANCE;
      Class sourceClass = source.getClass();
      ObserverDispatcher dispatcher = (ObserverDispatcher)cache.dispatchers.get(sourceClass);
      this.handler = dispatcher == null ? cache.create(sourceClass, null) : dispatcher;
   }

   /**
    * The config argument is not stored. The jobRunner becomes handler so that ON_DESTROY can
    * remove this observer from it.
    */
   public LifecycleObserverAdapter(ToggleHandler source, ObserverConfig config, JobRunner jobRunner) {
      this.kind = 2;
      this.source = source;
      this.handler = jobRunner;
   }

   public LifecycleObserverAdapter(int kind, Object source, Object handler) {
      this.kind = kind;
      this.source = source;
      this.handler = handler;
   }

   @Override
   public final void onStateChanged(LifecycleSource source, LifecycleEvent event) {
      int kindValue = this.kind;
      Object target = this.source;
      Object next = this.handler;
      switch (kindValue) {
         case 0:
            LifecycleCallbacks callbacks = (LifecycleCallbacks)target;
            // ON_CREATE and ON_PAUSE call no callback here, but they are still forwarded below.
            switch (event) {
               case ON_CREATE:
               case ON_PAUSE:
                  break;
               case ON_START:
                  callbacks.onStart(source);
                  break;
               case ON_RESUME:
                  callbacks.onResume(source);
                  break;
               case ON_STOP:
                  callbacks.onStop(source);
                  break;
               case ON_DESTROY:
                  callbacks.onDestroy(source);
                  break;
               case ON_ANY:
                  // ON_ANY is rejected and returns before the forwarding step.
                  Failures.illegalArgument("ON_ANY must not been send by anybody");
                  return;
               default:
                  Failures.unreachable();
                  return;
            }

            StateChangeObserver forward = (StateChangeObserver)next;
            if (forward != null) {
               forward.onStateChanged(source, event);
            }

            return;
         case 1:
            // The observer removes itself before calling onStarted, so onStarted runs on the first
            // ON_START only.
            if (event == LifecycleEvent.ON_START) {
               ((JobRunner)target).removeObserver(this);
               ((StartCallback)next).onStarted();
            }

            return;
         case 2:
            ToggleHandler toggleHandler = (ToggleHandler)target;
            // Events other than start, stop and destroy leave the handler unchanged.
            switch (event) {
               case ON_START:
                  toggleHandler.setStarted(true);
                  break;
               case ON_STOP:
                  toggleHandler.setStarted(false);
                  break;
               case ON_DESTROY:
                  // On destroy the handler is released first, then this observer unregisters from
                  // the JobRunner it was built with.
                  toggleHandler.release();
                  ((JobRunner)next).removeObserver(this);
                  break;
               default:
                  break;
            }

            return;
         default:
            // Observers registered for the event run first, then those registered for ON_ANY. Both
            // groups receive the same source, event and target.
            HashMap observersByEvent = ((ObserverDispatcher)next).observersByMethod;
            ObserverDispatcher.dispatch((List)observersByEvent.get(event), source, event, target);
            ObserverDispatcher.dispatch((List)observersByEvent.get(LifecycleEvent.ON_ANY), source, event, target);
            return;
      }
   }
}
