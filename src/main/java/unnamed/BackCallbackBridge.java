/*
 * Connects a CacheManager callback to the navigation dispatcher or, when that one is null, to the
 * on-back-pressed dispatcher, and later undoes the connection. register and dispose check the
 * dispatchers in the same order, so a callback must be disposed by the bridge that registered it.
 * The navigation path uses callback.handle; the fallback path uses the items and listeners lists
 * of the callback's registry. Checked exceptions raised while releasing listeners leave dispose
 * unchanged.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

/**
 * Registers and releases back callbacks through whichever of the two dispatchers is present.
 */
public final class BackCallbackBridge {
    /**
     * Takes precedence over onBackPressedDispatcher whenever both are set.
     */
    public final ConfigurationBuilder navigationDispatcher;
    public final ObserverConfig onBackPressedDispatcher;

    public BackCallbackBridge(ConfigurationBuilder navigationDispatcher, ObserverConfig onBackPressedDispatcher) {
        this.navigationDispatcher = navigationDispatcher;
        this.onBackPressedDispatcher = onBackPressedDispatcher;
        // Rejects the case where both dispatchers are null, so one branch of register and dispose
        // always applies.
        if ((navigationDispatcher == null ? onBackPressedDispatcher : navigationDispatcher) == null) {
            Checks.throwArgumentError("At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null.");
            throw null;
        }
    }

    public final void register(CacheManager callback) {
        ConfigurationBuilder navigation = this.navigationDispatcher;
        if (navigation != null) {
            ConfigurationBuilder.attach(navigation, (Disposer) callback.handle);
            return;
        }
        ObserverConfig onBackPressed = this.onBackPressedDispatcher;
        if (onBackPressed != null) {
            ListenerRegistry registry = (ListenerRegistry) callback.registry;
            // The handler is kept in registry.items so that dispose can disable it, and it is then
            // attached to the dispatcher's event dispatcher.
            ListenerAdapter adapter = new ListenerAdapter(registry, null);
            ToggleHandler handler = new ToggleHandler(registry, adapter);
            registry.items.add(handler);
            ConfigurationBuilder.attach(onBackPressed.getEventDispatcher(), handler);
            return;
        }
        Checks.throwStateError("Unreachable");
    }

    public final void dispose(CacheManager callback) {
        try {
            if (this.navigationDispatcher != null) {
                ((Disposer) callback.handle).dispose();
                return;
            }
            if (this.onBackPressedDispatcher != null) {
                ListenerRegistry recorder = (ListenerRegistry) callback.registry;
                ArrayList list2 = recorder.items;
                CopyOnWriteArrayList list = recorder.listeners;
                // Each listener is released according to its runtime type: it is closed, shut
                // down, recycled or released.
                for (Object obj : list) {
                    AutoCloseable closeable = (AutoCloseable) obj;
                    if (closeable instanceof AutoCloseable) {
                        closeable.close();
                    } else if (closeable instanceof ExecutorService) {
                        ExecutorService executorService = (ExecutorService) closeable;
                        // The shared common pool is never shut down here.
                        if (executorService != ForkJoinPool.commonPool()) {
                            boolean isTerminated = executorService.isTerminated();
                            if (!isTerminated) {
                                executorService.shutdown();
                                boolean interrupted = false;
                                // Waits in one-day steps until the executor terminates. The first
                                // interrupt forces shutdownNow, and the thread's interrupt flag is
                                // set again once the wait ends.
                                while (!isTerminated) {
                                    try {
                                        isTerminated = executorService.awaitTermination(1, TimeUnit.DAYS);
                                    } catch (InterruptedException unused) {
                                        if (!interrupted) {
                                            executorService.shutdownNow();
                                            interrupted = true;
                                        }
                                    }
                                }
                                if (interrupted) {
                                    Thread.currentThread().interrupt();
                                }
                            }
                        }
                    } else if (closeable instanceof TypedArray) {
                        ((TypedArray) closeable).recycle();
                    } else if (closeable instanceof MediaMetadataRetriever) {
                        ((MediaMetadataRetriever) closeable).release();
                    } else if (closeable instanceof MediaDrm) {
                        ((MediaDrm) closeable).release();
                    } else {
                        // An unsupported listener type ends dispose here, before either list is
                        // cleared.
                        Assertions.failUnsupported();
                        return;
                    }
                }
                // Listeners are cleared only after each one has been released; then every toggle
                // handler added by register is disabled and the handler list is emptied.
                list.clear();
                Iterator it = list2.iterator();
                while (it.hasNext()) {
                    ((ToggleHandler) it.next()).disable();
                }
                list2.clear();
                return;
            }
            Checks.throwStateError("Unreachable");
        } catch (Throwable thrown) {
            // Rethrows anything raised above, checked exceptions included, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from close() without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
