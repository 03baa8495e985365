/*
 * Runs one of two jobs for a profile, chosen by label. Label 0 deletes the file named by the
 * profile's contentPath. Label 1 returns the profile's list from ProfileCaches.listCache, calling
 * CacheDirHolder.load when the list is not cached. invoke makes a fresh instance through create,
 * which keeps the label, and runs invokeSuspend on it. Both branches first pass the incoming
 * result to ContinuationChecks.throwOnFailure.
 */
package unnamed;

import java.io.File;
import java.util.List;

import kotlin.Unit;

public final class CacheCoroutine extends PrioritizedNode implements TwoArgAction {
    /**
     * Set only by the constructor: the (repository, request, ...) order gives 0 and the (request,
     * repository, ...) order gives 1, so swapping the first two arguments switches the behaviour.
     */
    public final int label;
    public final MihomoProfileState request;
    public final CacheDirHolder repository;

    public CacheCoroutine(CacheDirHolder repository, MihomoProfileState request, Continuation continuation) {
        super(2, continuation);
        this.label = 0;
        this.repository = repository;
        this.request = request;
    }

    public CacheCoroutine(MihomoProfileState request, CacheDirHolder repository, Continuation continuation) {
        super(2, continuation);
        this.label = 1;
        this.request = request;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int label = this.label;
        CoroutineScope3 scope = (CoroutineScope3) o;
        Continuation continuation = (Continuation) o1;
        switch (label) {
            case 0:
                // Both cases do the same thing; the label still matters because create copies it
                // into the new instance.
                return ((CacheCoroutine) create(continuation, scope)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((CacheCoroutine) create(continuation, scope)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        switch (label) {
            case 0:
                return new CacheCoroutine(repository, request, continuation);
            default:
                return new CacheCoroutine(request, repository, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object o) {
        switch (label) {
            case 0: {
                ContinuationChecks.throwOnFailure(o);
                CacheDirHolder repository = this.repository;
                MihomoProfileState profile = this.request;
                repository.getClass();
                profile.getClass();
                String path = profile.contentPath;
                // A blank or whitespace-only path counts as missing, so no delete is tried for it.
                if (StringUtils.isBlank(path)) {
                    path = null;
                }
                if (path != null) {
                    try {
                        // Any exception from the delete is swallowed and File.delete's boolean
                        // result is ignored, so the branch returns Unit whether or not a file was
                        // removed.
                        new File(path).delete();
                    } catch (Throwable ignored) {
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                ContinuationChecks.throwOnFailure(o);
                CacheMap mainCache = ProfileCaches.mainCache;
                MihomoProfileState profile = this.request;
                String key = FocusUtils.profileKey(profile);
                CacheDirHolder repository = this.repository;
                CacheMap cache = ProfileCaches.listCache;
                Object result;
                found:
                {
                    // Only the presence check and the lookup hold the cache's monitor; the load
                    // below runs outside it, so two callers missing the same key can both load,
                    // and the later put replaces the earlier list.
                    synchronized (cache) {
                        if (cache.containsKey(key)) {
                            result = JsonObjects.lookup(key, cache);
                            break found;
                        }
                        Unit unit = Unit.INSTANCE;
                    }
                    DispatchFunction afterLoad = new DispatchFunction(14);
                    repository.getClass();
                    result = CollectionUtils.toList((List) CacheDirHolder.load(afterLoad, profile));
                    synchronized (cache) {
                        cache.put(key, result);
                    }
                }
                // A cached value is cast to List as well, so anything stored under a profile key
                // must be a List.
                return (List) result;
            }
        }
    }
}
