/*
 * Supplies the content for one list item: for the provider group at the given index it filters
 * that group's proxies by the current search text and sorts them by the app's proxy sort setting.
 * It then shows them through ProxyComposables.proxyGrid. Every input comes in through the
 * constructor and sits in a final field. The State fields are read on each call, so the latest
 * query and sort value are used. The filtered list and the ProxyGridItems content are recomputed
 * only when a tracked input changed or the value read from the composer is na0.a, and each new
 * value is handed to composer.l0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import java.util.Collections;
import java.util.Locale;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class ProxyListContent implements Function4<Object, Object, Object, Object, Object> {
    /**
     * provider groups are read from items by list index, each proxy is resolved through resolve,
     * and the same instance feeds the sort comparators
     */
    public final SubscriptionState repository;
    public final State searchQuery$delegate;
    public final State appState$delegate;
    public final int columnCount;
    public final PaddingValues outerPadding;
    public final PaddingValues contentPadding;
    public final ContentState displayMode;
    public final boolean selectableKeys;
    public final boolean readOnlyCoreInfo;
    public final ConfigHolder testState;
    public final ContentStyle callbacks;
    public final SubscriptionState selectionState;
    public final boolean showWebDashboardAction;
    public final ProviderSelection selectionActions;
    public final State renderedItems;
    public final String modeSelection;
    public final CoroutineScope errorHandler;
    public final ErrorNotifier defaultActionIcon;
    public final ContentActions overlay;
    public final String autoDetectLabel;
    public final String defaultActionLabel;
    public final String groupLabel;
    public final MutableState networkState;

    public ProxyListContent(SubscriptionState repository, State searchQuery, State appState, int columnCount, PaddingValues outerPadding, PaddingValues contentPadding, ContentState displayMode, boolean selectableKeys, boolean readOnlyCoreInfo, ConfigHolder testState, ContentStyle callbacks, SubscriptionState selectionState, boolean showWebDashboardAction, ProviderSelection selectionActions, State renderedItems, String modeSelection, CoroutineScope errorHandler, ErrorNotifier defaultActionIcon, ContentActions overlay, String autoDetectLabel, String defaultActionLabel, String groupLabel, MutableState networkState) {
        this.repository = repository;
        this.searchQuery$delegate = searchQuery;
        this.appState$delegate = appState;
        this.columnCount = columnCount;
        this.outerPadding = outerPadding;
        this.contentPadding = contentPadding;
        this.displayMode = displayMode;
        this.selectableKeys = selectableKeys;
        this.readOnlyCoreInfo = readOnlyCoreInfo;
        this.testState = testState;
        this.callbacks = callbacks;
        this.selectionState = selectionState;
        this.showWebDashboardAction = showWebDashboardAction;
        this.selectionActions = selectionActions;
        this.renderedItems = renderedItems;
        this.modeSelection = modeSelection;
        this.errorHandler = errorHandler;
        this.defaultActionIcon = defaultActionIcon;
        this.overlay = overlay;
        this.autoDetectLabel = autoDetectLabel;
        this.defaultActionLabel = defaultActionLabel;
        this.groupLabel = groupLabel;
        this.networkState = networkState;
    }

    @Override
    public final Object invoke(Object itemScope, Object indexValue, Object composerValue, Object changedValue) {
        int index = (Integer) indexValue;
        pa0 composerScope = wb1.of((androidx.compose.runtime.Composer) composerValue);
        int changed = (Integer) changedValue;
        // bits 0x30 of changed describe index; when the caller left them at 0 the composer's check
        // decides, with 32 meaning changed and 16 unchanged, e.g. a new index with changed 0 gives
        // 32
        if ((changed & 0x30) == 0) {
            changed |= (wb1.of(composerScope)).changed(index) ? 32 : 16;
        }
        // the masked value is 144 only when bits 0x10 and 0x80 are set and bit 0x1 is clear:
        // changed 0x90 gives 144, while changed 0xA0 gives 0x80 and forces composition
        boolean shouldCompose = (changed & 0x91) != 144;
        int forceFlag = changed & 1;
        wb1 composer = wb1.of(composerScope);
        if (composer.T(forceFlag, shouldCompose)) {
            SubscriptionState repository = this.repository;
            // getOrNull yields null for an index beyond items, which later gives an empty list and
            // a null provider for ProxyGridItems
            ProviderState providerState = (ProviderState) CollectionsKt.getOrNull(repository.items, index);
            State searchQueryState = this.searchQuery$delegate;
            String query = (String) searchQueryState.getValue();
            State appState = this.appState$delegate;
            int proxySort = ((AppState) appState.getValue()).mihomoProxySort;
            // | rather than || makes every changed call run on each pass, whatever the earlier
            // ones return
            boolean groupChanged = composer.changed(providerState) | composer.changed(repository);
            boolean inputsChanged = composer.changed(query) | groupChanged | composer.changed(proxySort);
            Object rememberedValue = composer.O();
            Object empty = na0.a;
            // the list is rebuilt when the group, the repository, the query or the sort setting
            // changed, or when the stored value read back is na0.a
            if (inputsChanged || rememberedValue == empty) {
                String currentQuery = (String) searchQueryState.getValue();
                int sortMode = ((AppState) appState.getValue()).mihomoProxySort;
                // any stored sort value other than 1 or 2 becomes 0, e.g. 5 is handled as 0
                if (sortMode != 1 && sortMode != 2) {
                    sortMode = 0;
                }
                // trimming and Locale.ROOT lowercasing make a query of " HK " behave as "hk"; the
                // contains checks below also ignore case
                String normalizedQuery = currentQuery.trim().toLowerCase(Locale.ROOT);
                List list;
                if (providerState != null) {
                    Iterable proxies = providerState.proxies;
                    ArrayList filtered = new ArrayList<>();
                    list = filtered;
                    for (Object item : proxies) {
                        // each proxy is resolved to its probe state, whose endpoint name, value
                        // and provider text are what the query is matched against; a null provider
                        // counts as empty text
                        ProbeState endpoint = repository.resolve((ProbeEndpoint) item);
                        ProbeEndpoint endpointKey = endpoint.endpoint;
                        String value = endpoint.value;
                        String describe = endpoint.provider == null ? "" : endpoint.provider;
                        // an empty query keeps every proxy; otherwise one of the texts has to contain it
                        if (normalizedQuery.length() != 0 && !StringsKt.contains(endpointKey.name, normalizedQuery, true)) {
                            String label = null;
                            if (label == null) {
                                label = "";
                            }
                            // a proxy is dropped only when none of these texts contains the query,
                            // e.g. query "jp" keeps a proxy whose value contains "JP" even if its
                            // name does not
                            if (!StringsKt.contains(label, normalizedQuery, true) && !StringsKt.contains(value, normalizedQuery, true) && !StringsKt.contains(describe, normalizedQuery, true)) {
                                continue;
                            }
                        }
                        filtered.add(item);
                    }
                    if (sortMode != 1 && sortMode != 2) {
                        sortMode = 0;
                    }
                    // sort modes 1 and 2 use their own comparators, any other mode keeps the order
                    if (sortMode != 1) {
                        // mode 2 nests a ProfileComparator built with 1 in a SortComparator and a
                        // SelectorComparator of kind 6; sortedWith returns a new stable-sorted
                        // list and leaves filtered as it was
                        if (sortMode == 2) {
                            ProfileComparator byName = new ProfileComparator(repository, 1);
                            SortComparator comparator = new SortComparator(0, byName, repository);
                            list = CollectionsKt.sortedWith(list, new SelectorComparator(6, comparator));
                        }
                    } else {
                        // mode 1 sorts with a ProfileComparator built with 0, wrapped in a
                        // SelectorComparator of kind 5
                        ProfileComparator byName = new ProfileComparator(repository, 0);
                        list = CollectionsKt.sortedWith(list, new SelectorComparator(5, byName));
                    }
                } else {
                    list = null;
                }
                // list is null only when the group is missing, so the stored value is always a
                // List
                if (list == null) {
                    rememberedValue = Collections.emptyList();
                } else {
                    rememberedValue = list;
                }
                composer.l0(rememberedValue);
            }
            List list = (List) rememberedValue;
            int columns = this.columnCount;
            // ProxyGridItems captures all of these values, so each one is checked: objects through
            // changedInstance, primitives, strings and State holders through changed, and
            // displayMode through its ordinal
            boolean invalid = composer.changedInstance(providerState);
            ContentState displayMode = this.displayMode;
            invalid = invalid | composer.changed(displayMode.ordinal());
            boolean selectableKeys = this.selectableKeys;
            invalid = invalid | composer.changed(selectableKeys);
            boolean readOnlyCoreInfo = this.readOnlyCoreInfo;
            invalid = invalid | composer.changed(readOnlyCoreInfo);
            ConfigHolder testState = this.testState;
            invalid = invalid | composer.changed(testState);
            ContentStyle callbacks = this.callbacks;
            invalid = invalid | composer.changedInstance(callbacks) | composer.changedInstance(list);
            SubscriptionState selectionState = this.selectionState;
            invalid = invalid | composer.changedInstance(selectionState);
            boolean showWebDashboardAction = this.showWebDashboardAction;
            invalid = invalid | composer.changed(showWebDashboardAction);
            ProviderSelection selectionActions = this.selectionActions;
            invalid = invalid | composer.changedInstance(selectionActions) | composer.changed(columns);
            State renderedItems = this.renderedItems;
            invalid = invalid | composer.changed(renderedItems);
            String modeSelection = this.modeSelection;
            invalid = invalid | composer.changed(modeSelection);
            CoroutineScope errorHandler = this.errorHandler;
            invalid = invalid | composer.changedInstance(errorHandler);
            ErrorNotifier defaultActionIcon = this.defaultActionIcon;
            invalid = invalid | composer.changedInstance(defaultActionIcon);
            ContentActions overlay = this.overlay;
            invalid = invalid | composer.changedInstance(overlay) | composer.changed(appState);
            String autoDetectLabel = this.autoDetectLabel;
            invalid = invalid | composer.changed(autoDetectLabel);
            String defaultActionLabel = this.defaultActionLabel;
            invalid = invalid | composer.changed(defaultActionLabel);
            String groupLabel = this.groupLabel;
            invalid = invalid | composer.changed(groupLabel);
            Object content = composer.O();
            // the content is rebuilt only when a captured input changed or the stored value read
            // back is na0.a; otherwise the earlier ProxyGridItems is reused
            if (invalid || content == empty) {
                content = new ProxyGridItems(providerState, list, displayMode, selectableKeys, readOnlyCoreInfo, testState, callbacks, selectionState, showWebDashboardAction, selectionActions, columns, renderedItems, modeSelection, errorHandler, defaultActionIcon, overlay, appState, autoDetectLabel, defaultActionLabel, groupLabel, networkState);
                composer.l0(content);
            }
            // the grid gets the column count, the outer padding and the content as a Function1,
            // with a changed mask of 0
            ProxyComposables.proxyGrid(columns, outerPadding, (Function1) content, composer, 0);
        } else {
            // in this branch nothing is filtered, sorted or rebuilt, and Unit.INSTANCE is still
            // returned
            composer.W();
        }
        return Unit.INSTANCE;
    }
}
