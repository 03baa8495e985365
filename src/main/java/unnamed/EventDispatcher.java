/*
 * Untyped fields whose contents depend on the constructor. The Handler form pairs a Handler and
 * callback with two empty ArrayLists and a lock. The sized form stores a buffer, threshold and
 * RangeLimiter, leaving handler null.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

public final class EventDispatcher {
    public final Object entries;
    public boolean closed;
    public final Object lock;
    public final Object scheduler;
    public final Object pendingItems;
    public Object handler;


    public EventDispatcher(Handler handler, HandlerCallback scheduler) {
        this.closed = false;
        this.handler = handler;
        this.pendingItems = new ArrayList();
        this.entries = new ArrayList();
        // Passing true makes the lock fair, granting it to waiting threads roughly in arrival
        // order.
        this.lock = new ReentrantLock(true);
        this.scheduler = scheduler;
    }


    public EventDispatcher(int cacheSize, float loadFactor, BindingSet bindings) {
        this.pendingItems = bindings;
        this.entries = new IntSizedBuffer(cacheSize);
        this.lock = new FloatThreshold(loadFactor);
        this.scheduler = new RangeLimiter(cacheSize, 30, 100);
    }
}
