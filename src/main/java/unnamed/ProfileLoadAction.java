package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

/**
 * Starts loading a profile's sources for one key and records that key as in flight.
 */
public final class ProfileLoadAction implements ThunkAction {
    public final ErrorNotifier callbacks;
    public final ContentActions dispatcher;
    public final StateHolder errorState;
    public final StateHolder extras;
    public final StateHolder fetchingKeys;
    public final StateHolder headers;
    public final ParcelableIntState interval;
    public final ProxyMode2 key;
    public final StateHolder lastUpdate;
    public final StateHolder loadedMap;
    public final String name;
    public final StateHolder onDone;
    public final CoroutineScope3 scope;
    public final StateHolder profilesMap;
    public final ParcelableIntState retryPolicy;
    public final StateHolder progressState;
    public final StateHolder autoUpdate;
    public final ParcelableIntState timeout;
    public final String url;

    public ProfileLoadAction(ProxyMode2 proxyMode2, CoroutineScope3 coroutineScope3, StateHolder stateHolder, StateHolder stateHolder2, StateHolder stateHolder3, StateHolder stateHolder4, String str, String str2, ErrorNotifier errorNotifier, ContentActions contentActions, StateHolder stateHolder5, ParcelableIntState parcelableIntState, StateHolder stateHolder6, StateHolder stateHolder7, ParcelableIntState parcelableIntState2, ParcelableIntState parcelableIntState3, StateHolder stateHolder8, StateHolder stateHolder9, StateHolder stateHolder10) {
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
        StateHolder stateHolder = this.profilesMap;
        Map map = (Map) stateHolder.getValue();
        StateHolder stateHolder2 = this.fetchingKeys;
        Set set = (Set) stateHolder2.getValue();
        StateHolder stateHolder3 = this.autoUpdate;
        boolean booleanValue = ((Boolean) stateHolder3.getValue()).booleanValue();
        ProxyMode2 proxyMode2 = this.key;
        // Nothing happens when matches holds for this key against the current map, the fetching
        // set and the auto-update flag.
        if (ContextScope2.matches(proxyMode2, map, set, booleanValue)) {
            return Unit.INSTANCE;
        }
        ProfileSourceSet profileSourceSet = (ProfileSourceSet) ((Map) this.loadedMap.getValue()).get(proxyMode2);
        List list = profileSourceSet != null ? profileSourceSet.sources : null;
        if (list == null) {
            list = EmptyCollections.LIST;
        }
        // A missing source set or an empty source list ends the call without marking anything.
        if (list.isEmpty()) {
            return Unit.INSTANCE;
        }
        // Both pieces of state are updated before launching, so the job starts with the key
        // already marked as fetching.
        stateHolder2.setValue(SetUtils.plus((Set) stateHolder2.getValue(), proxyMode2));
        Map current = (Map) stateHolder.getValue();
        ArrayList urls = new ArrayList<>(IterableSizes.sizeOrDefault(list, 10));
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            urls.add(((Settings3) iterator.next()).url);
        }
        // Duplicate source URLs collapse into one set entry.
        Set urlSet = CollectionUtils.toSet(urls);
        current.getClass();
        Map updated;
        // The current map is never mutated. An empty map becomes an immutable singleton; otherwise
        // an ordered copy takes the new entry.
        if (current.isEmpty()) {
            updated = Collections.singletonMap(proxyMode2, urlSet);
            updated.getClass();
        } else {
            AbstractMap copy = new LinkedHashMap<>(current);
            copy.put(proxyMode2, urlSet);
            updated = copy;
        }
        stateHolder.setValue(updated);
        // The coroutine receives both state holders, so it can undo or complete the marking done
        // above.
        BuildersKeys.launch$default(this.scope, null, null, new ResolveEntriesCoroutine(list, this.key, this.url, this.name, this.callbacks, this.dispatcher, this.errorState, this.retryPolicy, this.progressState, this.lastUpdate, this.timeout, this.interval, stateHolder3, this.headers, this.extras, this.onDone, this.profilesMap, this.fetchingKeys, null), 3);
        return Unit.INSTANCE;
    }
}
