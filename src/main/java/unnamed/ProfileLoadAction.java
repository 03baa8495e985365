/*
 * Starts a background load of the provider sources for one key, keeping shared Compose state up to
 * date. run2 first checks the current profiles map, the fetching set and the auto-update flag,
 * then looks up the key's source list. If there is work to do, it marks the key as fetching,
 * records the key's content set in the profiles map, and launches ResolveEntriesCoroutine with the
 * same state holders, so that coroutine keeps working on this shared state after run2 returns.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlinx.coroutines.CoroutineScope;

public final class ProfileLoadAction implements ThunkAction {
    public final ErrorNotifier callbacks;
    public final ContentActions dispatcher;
    public final MutableState errorState;
    public final MutableState extras;
    public final MutableState fetchingKeys;
    public final MutableState headers;
    public final MutableIntState interval;
    public final ProxyMode2 key;
    public final MutableState lastUpdate;
    public final MutableState loadedMap;
    public final String name;
    public final MutableState onDone;
    public final CoroutineScope scope;
    public final MutableState profilesMap;
    public final MutableIntState retryPolicy;
    public final MutableState progressState;
    public final MutableState autoUpdate;
    public final MutableIntState timeout;
    public final String url;

    /**
     * Only stores its arguments. The parameter order differs from the field order, so callers must
     * match positions with care.
     */
    public ProfileLoadAction(ProxyMode2 proxyMode2, CoroutineScope coroutineScope3, MutableState stateHolder, MutableState stateHolder2, MutableState stateHolder3, MutableState stateHolder4, String str, String str2, ErrorNotifier errorNotifier, ContentActions contentActions, MutableState stateHolder5, MutableIntState parcelableIntState, MutableState stateHolder6, MutableState stateHolder7, MutableIntState parcelableIntState2, MutableIntState parcelableIntState3, MutableState stateHolder8, MutableState stateHolder9, MutableState stateHolder10) {
        this.key = proxyMode2;
        this.scope = coroutineScope3;
        this.profilesMap = stateHolder;
        this.fetchingKeys = stateHolder2;
        this.autoUpdate = stateHolder3;
        this.loadedMap = stateHolder4;
        this.url = str;
        this.name = str2;
        this.callbacks = errorNotifier;
        this.dispatcher = contentActions;
        this.errorState = stateHolder5;
        this.retryPolicy = parcelableIntState;
        this.progressState = stateHolder6;
        this.lastUpdate = stateHolder7;
        this.timeout = parcelableIntState2;
        this.interval = parcelableIntState3;
        this.headers = stateHolder8;
        this.extras = stateHolder9;
        this.onDone = stateHolder10;
    }

    @Override // unnamed.ThunkAction
    public final Object run2() {
        MutableState stateHolder = this.profilesMap;
        Map map = (Map) stateHolder.getValue();
        MutableState stateHolder2 = this.fetchingKeys;
        Set set = (Set) stateHolder2.getValue();
        MutableState stateHolder3 = this.autoUpdate;
        boolean booleanValue = ((Boolean) stateHolder3.getValue()).booleanValue();
        ProxyMode2 proxyMode2 = this.key;
        // When SurfaceKt.needsRefresh returns true for this key and state, run2 does nothing.
        if (SurfaceKt.needsRefresh(proxyMode2, map, set, booleanValue)) {
            return Unit.INSTANCE;
        }
        // A key missing from loadedMap, or an entry with null sources, is treated as an empty
        // list, and an empty list also ends run2 without changes.
        ProfileSourceSet profileSourceSet = (ProfileSourceSet) ((Map) this.loadedMap.getValue()).get(proxyMode2);
        List list = profileSourceSet != null ? profileSourceSet.sources : null;
        if (list == null) {
            list = Collections.emptyList();
        }
        if (list.isEmpty()) {
            return Unit.INSTANCE;
        }
        // The key is added to fetchingKeys before the launch, so the set already shows the load in
        // progress while the coroutine runs.
        stateHolder2.setValue(SetsKt.plus((Set) stateHolder2.getValue(), proxyMode2));
        Map current = (Map) stateHolder.getValue();
        // Collects each declaration's content and then makes a set, so duplicates collapse; for
        // example, three declarations with two distinct contents give a set of 2.
        ArrayList urls = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            urls.add(((ProviderDeclaration) iterator.next()).content);
        }
        Set urlSet = CollectionsKt.toSet(urls);
        current.getClass();
        Map updated;
        // A new map is always stored instead of changing the old one. An empty map becomes a
        // single-entry map. Otherwise a LinkedHashMap copy keeps insertion order and replaces any
        // existing entry for the key.
        if (current.isEmpty()) {
            updated = Collections.singletonMap(proxyMode2, urlSet);
            updated.getClass();
        } else {
            AbstractMap copy = new LinkedHashMap<>(current);
            copy.put(proxyMode2, urlSet);
            updated = copy;
        }
        stateHolder.setValue(updated);
        // The coroutine starts with default context and start mode. run2 returns at once without
        // waiting for it.
        CoroutineBuildersKt.launch(this.scope, null, null, new ResolveEntriesCoroutine(list, this.key, this.url, this.name, this.callbacks, this.dispatcher, this.errorState, this.retryPolicy, this.progressState, this.lastUpdate, this.timeout, this.interval, stateHolder3, this.headers, this.extras, this.onDone, this.profilesMap, this.fetchingKeys, null), 3);
        return Unit.INSTANCE;
    }
}
