/*
 * Routes lifecycle events to one of four behaviours chosen by the kind byte, and each behaviour
 * casts source and delegate to different types. Kind 0 calls the LifecycleCallbacks method that
 * matches the event, then passes the event on to an optional next observer. Kind 1 acts once, on
 * ON_START. Kind 2 drives an ActiveController. Any other kind runs reflected handler lists keyed
 * by event. The EventSource constructor always builds kind 3 and gets its handler info from the
 * ClassRegistry cache.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

public final class LifecycleEventDispatcher implements StateChangeObserver {
   // 0: callback adapter, 1: one-shot start action, 2: controller binding, 3: reflective callbacks
   public final byte kind;
   public final Object source;
   public final Object delegate;

   /**
    * General constructor: source and delegate must already have the types that the chosen kind's
    * branch casts them to, or onStateChanged throws ClassCastException.
    */
   public LifecycleEventDispatcher(Object source, Object delegate, byte kind) {
      this.kind = kind;
      this.source = source;
      this.delegate = delegate;
   }

   @Override
   public final void onStateChanged(EventOwner owner, LifecycleEvent event) {
      byte kind = this.kind;
      Object source = this.source;
      Object delegate = this.delegate;
      switch (kind) {
         case 0: {
            LifecycleCallbacks callbacks = (LifecycleCallbacks)source;
            switch (event) {
               case ON_CREATE:
                  callbacks.onCreate(owner);
                  break;
               case ON_START:
                  callbacks.onStart(owner);
                  break;
               case ON_RESUME:
                  callbacks.onResume(owner);
                  break;
               case ON_PAUSE:
                  callbacks.onPause(owner);
                  break;
               case ON_STOP:
                  callbacks.onStop(owner);
                  break;
               case ON_DESTROY:
                  callbacks.onDestroy(owner);
                  break;
               case ON_ANY:
                  // ON_ANY is only a wildcard key, so receiving it goes to Checks.fail and returns
                  // before any forwarding.
                  Checks.fail("ON_ANY must not been send by anybody");
                  return;
               default:
                  Checks.unreachable();
                  return;
            }

            // The next observer is called only after the callback has run, and a null delegate
            // ends the chain.
            StateChangeObserver next = (StateChangeObserver)delegate;
            if (next != null) {
               next.onStateChanged(owner, event);
            }
            return;
         }
         case 1:
            // Every event other than ON_START is ignored; on ON_START this observer is handed to
            // source's register and then delegate's run is called.
            if (event == LifecycleEvent.ON_START) {
               ((ObserverRegistrar)source).register(this);
               ((StartAction)delegate).run();
            }
            return;
         case 2: {
            ActiveController controller = (ActiveController)source;
            switch (event) {
               case ON_START:
                  controller.setActive(true);
                  break;
               case ON_STOP:
                  controller.setActive(false);
                  break;
               // ON_DESTROY resets the controller and hands this observer to the delegate
               // registrar; events other than start, stop and destroy do nothing.
               case ON_DESTROY:
                  controller.reset();
                  ((ObserverRegistrar)delegate).register(this);
                  break;
               default:
                  break;
            }
            return;
         }
         default: {
            ReflectiveCallbacks info = (ReflectiveCallbacks)delegate;
            EventSource target = (EventSource)source;
            HashMap handlers = info.handlers;
            // Handlers for the specific event run before those stored under ON_ANY, and both lists
            // receive the actual event rather than ON_ANY.
            ReflectiveCallbacks.dispatchList((List)handlers.get(event), owner, event, target);
            ReflectiveCallbacks.dispatchList((List)handlers.get(LifecycleEvent.ON_ANY), owner, event, target);
            return;
         }
      }
   }

   public LifecycleEventDispatcher(EventSource source) {
      this.kind = 3;
      this.source = source;
      ClassRegistry registry = ClassRegistry.INSTANCE;
      Class sourceClass = source.getClass();
      ReflectiveCallbacks cached = (ReflectiveCallbacks)registry.callbackMap.get(sourceClass);
      // On a cache miss the info comes from createInfo with a null second argument; a cached entry
      // is reused as is.
      this.delegate = cached == null ? registry.createInfo(sourceClass, null) : cached;
   }

   public LifecycleEventDispatcher(ActiveController source, ControllerHost host, ObserverRegistrar delegate) {
      this.kind = 2;
      this.source = source;
      this.delegate = delegate;
   }
}
