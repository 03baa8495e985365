/*
 * ComponentCallbacks2 listener with two behaviours chosen by variant. Variant 0 holds a
 * MemoryCache, clears it on a trim level of 40 or more, and ignores configuration and low-memory
 * events. Any other variant holds a ConfigurationTracker whose cache is a WeakReference to
 * ResultData, and each callback works under the tracker's lock. Once the referent is gone it
 * clears the tracker; otherwise it resets or halves the Rotator's guard, or trims the output
 * cache, depending on the level. onLowMemory forwards to onTrimMemory(80).
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

import kotlin.Unit;

public final class MemoryTrimCallback implements ComponentCallbacks2 {
    /**
     * 0 selects the MemoryCache path. Every other value needs target to be a ConfigurationTracker.
     */
    public final int variant;
    public final Object target;

    public MemoryTrimCallback(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    private final void ignoreConfigurationChange(Configuration configuration) {
    }

    private final void ignoreLowMemory() {
    }

    @Override // android.content.ComponentCallbacks
    public final void onConfigurationChanged(Configuration configuration) {
        switch (this.variant) {
            case 0:
                return;
            default:
                ConfigurationTracker configurationTracker = (ConfigurationTracker) this.target;
                synchronized (configurationTracker) {
                    // Only a collected ResultData triggers clear; a configuration change while it
                    // is still alive changes nothing.
                    if ((ResultData) ((WeakReference) configurationTracker.cache).get() == null) {
                        configurationTracker.clear();
                    }
                    Unit unit = Unit.INSTANCE;
                }
                return;
        }
    }

    @Override // android.content.ComponentCallbacks
    public final void onLowMemory() {
        switch (this.variant) {
            case 0:
                return;
            default:
                // 80 is at least 40, so low memory takes the same path as the highest trim levels.
                onTrimMemory(80);
                return;
        }
    }

    @Override // android.content.ComponentCallbacks2
    public final void onTrimMemory(int i) {
        switch (this.variant) {
            case 0:
                // Levels below 40 leave the cache untouched.
                if (i >= 40) {
                    ((MemoryCache) this.target).clearMemory();
                    return;
                }
                return;
            default:
                ConfigurationTracker configurationTracker = (ConfigurationTracker) this.target;
                synchronized (configurationTracker) {
                    ResultData resultData = (ResultData) ((WeakReference) configurationTracker.cache).get();
                    if (resultData != null) {
                        ResultState state = resultData.state;
                        // Bands are checked from the top: 40 and up resets the rotator, 20 to 39
                        // trims rawOutputs, 10 to 19 halves the guard, and below 10 does nothing.
                        // Example: level 15 turns a guard of 1000 into 500.
                        if (i >= 40) {
                            Rotator rotator = resultData.getRotator();
                            if (rotator != null) {
                                // The guard reset to -1 and the output source's index and map
                                // reset are all made under the same source lock.
                                synchronized (rotator.source) {
                                    ((LongCell) rotator.dispatcher.guard).set(-1L);
                                    Source source = rotator.output;
                                    source.sourceIndex = 0;
                                    ((LinkedHashMap) source.sourceBuilder).clear();
                                    Unit unit = Unit.INSTANCE;
                                }
                            }
                        } else if (i >= 20) {
                            ((TrimmableCache) configurationTracker.outputRef).trim(state.rawOutputs);
                        } else if (i >= 10) {
                            Rotator rotator2 = resultData.getRotator();
                            if (rotator2 != null) {
                                long current;
                                synchronized (rotator2.source) {
                                    current = ((LongCell) rotator2.dispatcher.guard).get();
                                }
                                // Integer division rounds toward zero, so a guard of -1 becomes 0.
                                long j = current / 2;
                                synchronized (rotator2.source) {
                                    ((LongCell) rotator2.dispatcher.guard).set(j);
                                    Unit unit2 = Unit.INSTANCE;
                                }
                            }
                        }
                    } else {
                        // The weak reference has been cleared, so the tracker's state is dropped.
                        configurationTracker.clear();
                    }
                    Unit unit3 = Unit.INSTANCE;
                }
                return;
        }
    }
}
