/*
 * Dispatches lifecycle events to observer methods found by reflection. The constructor takes a map
 * from each method to its event and builds the reverse index from event to method list. The static
 * dispatch then invokes one such list on an observer.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ObserverDispatcher {
    public final HashMap observers;
    public final HashMap observersByMethod;

    /**
     * Lists are filled in the iteration order of the HashMap, which is unspecified, so methods for
     * the same event have no guaranteed order.
     */
    public ObserverDispatcher(HashMap objects) {
        this.observers = objects;
        HashMap hashMap = new HashMap();
        this.observersByMethod = hashMap;
        for (Map.Entry entry : (Set<Map.Entry>) this.observers.entrySet()) {
            LifecycleEvent event = (LifecycleEvent) entry.getValue();
            List mutableList = (List) hashMap.get(event);
            if (mutableList == null) {
                mutableList = new ArrayList();
                hashMap.put(event, mutableList);
            }
            mutableList.add((ObserverMethod) entry.getKey());
        }
    }

    public static void dispatch(List methods, LifecycleSource lifecycleOwner, LifecycleEvent lifecycleEvent, Object observer) {
        // A null list, meaning no methods for that event, dispatches nothing.
        if (methods != null) {
            // Methods are invoked from last to first in the list.
            for (int i = methods.size() - 1; i >= 0; i--) {
                ObserverMethod observerMethod = (ObserverMethod) methods.get(i);
                Method method = observerMethod.method;
                try {
                    // Kind sets the argument count: 0 passes none (a null argument array means no
                    // arguments), 1 passes the owner, and 2 passes the owner and event. Any other
                    // kind is skipped.
                    int i2 = observerMethod.kind;
                    if (i2 != 0) {
                        if (i2 != 1) {
                            if (i2 == 2) {
                                method.invoke(observer, lifecycleOwner, lifecycleEvent);
                            }
                        } else {
                            method.invoke(observer, lifecycleOwner);
                        }
                    } else {
                        method.invoke(observer, null);
                    }
                } catch (InvocationTargetException e) {
                    // The observer's own exception is unwrapped from the reflection wrapper and
                    // rethrown as the cause.
                    throw new RuntimeException("Failed to call observer method", e.getCause());
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
