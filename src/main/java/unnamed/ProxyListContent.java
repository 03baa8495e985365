package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Holds every input the grid body needs for one group. All fields are final and only read in q, so
 * a new instance is needed to change any of them.
 */
public final class ProxyListContent implements eb1 {
    public final SubscriptionState repository;
    public final qo2 searchQuery$delegate;
    public final qo2 appState$delegate;
    public final int columnCount;
    public final ly2 outerPadding;
    public final ly2 contentPadding;
    public final ProxyDisplayMode displayMode;
    public final boolean selectableKeys;
    public final boolean readOnlyCoreInfo;
    public final d32 testState;
    public final ar2 callbacks;
    public final SubscriptionState selectionState;
    public final boolean showWebDashboardAction;
    public final h72 selectionActions;
    public final qo2 renderedItems;
    public final String modeSelection;
    public final ri0 errorHandler;
    public final lf defaultActionIcon;
    public final kk overlay;
    public final String autoDetectLabel;
    public final String defaultActionLabel;
    public final String groupLabel;
    public final qo2 networkState;

    public ProxyListContent(SubscriptionState repository, qo2 searchQuery, qo2 appState, int columnCount, ly2 outerPadding, ly2 contentPadding, ProxyDisplayMode displayMode, boolean selectableKeys, boolean readOnlyCoreInfo, d32 testState, ar2 callbacks, SubscriptionState selectionState, boolean showWebDashboardAction, h72 selectionActions, qo2 renderedItems, String modeSelection, ri0 errorHandler, lf defaultActionIcon, kk overlay, String autoDetectLabel, String defaultActionLabel, String groupLabel, qo2 networkState) {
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
    public final Object q(Object itemScope, Object indexValue, Object composerValue, Object changedValue) {
        int index = (Integer) indexValue;
        pa0 composerScope = (pa0) composerValue;
        int changed = (Integer) changedValue;
        // When bits 0x30 are clear the caller gave no change information for index, so it is
        // checked here: 32 marks a change, 16 marks none.
        if ((changed & 0x30) == 0) {
            changed |= ((wb1) composerScope).e(index) ? 32 : 16;
        }
        // The body is skipped only when these bits equal exactly 144 and bit 0 is clear. Any other
        // pattern composes.
        boolean shouldCompose = (changed & 0x91) != 144;
        int forceFlag = changed & 1;
        wb1 composer = (wb1) composerScope;
        if (composer.T(forceFlag, shouldCompose)) {
            SubscriptionState repository = this.repository;
            // providerState may be null. The null branch below then stores sz0.f in place of a
            // filtered list.
            ProviderState providerState = (ProviderState) q50.m0(index, repository.groups);
            a84 searchQueryState = this.searchQuery$delegate;
            String query = (String) searchQueryState.getValue();
            qo2 appState = this.appState$delegate;
            int proxySort = ((AppState) appState.getValue()).mihomoProxySort;
            // Uses | rather than || so every comparison runs on each pass, even after an earlier
            // one has reported a change.
            boolean groupChanged = composer.g(providerState) | composer.g(repository);
            boolean inputsChanged = composer.g(query) | groupChanged | composer.e(proxySort);
            Object rememberedValue = composer.O();
            ma0 empty = na0.a;
            // The filtered list is rebuilt when the query, group, repository or sort mode changes,
            // or when nothing is stored yet. Otherwise the stored list is reused.
            if (inputsChanged || rememberedValue == empty) {
                String currentQuery = (String) searchQueryState.getValue();
                int sortMode = ((AppState) appState.getValue()).mihomoProxySort;
                // Any sort value other than 1 or 2 counts as 0.
                if (sortMode != 1 && sortMode != 2) {
                    sortMode = 0;
                }
                String normalizedQuery = HashKt.lowerCaseCompat(currentQuery, currentQuery);
                List list;
                if (providerState != null) {
                    Iterable proxies = providerState.proxies;
                    ArrayList filtered = new ArrayList<>();
                    list = filtered;
                    for (Object item : proxies) {
                        // Each key is resolved through repository, and the result is dereferenced
                        // without a null check.
                        ProbeEndpoint endpoint = repository.resolve((ProbeEndpointKey) item);
                        ProbeEndpointKey endpointKey = endpoint.key;
                        String value = endpoint.value;
                        String describe = ProxyFactory.describe(value, false);
                        // an empty query keeps every proxy; otherwise one of the texts has to contain it
                        if (normalizedQuery.length() != 0 && !x94.f0(endpointKey.name, normalizedQuery, true)) {
                            String label = endpointKey.label;
                            // A null label becomes "" so it can be tested like the other texts.
                            if (label == null) {
                                label = "";
                            }
                            if (!x94.f0(label, normalizedQuery, true) && !x94.f0(value, normalizedQuery, true) && !x94.f0(describe, normalizedQuery, true)) {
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
                        if (sortMode == 2) {
                            ProfileComparator byName = new ProfileComparator(repository, 1);
                            SortComparator comparator = new SortComparator(0, byName, repository);
                            list = q50.A0(list, new SelectorComparator(6, comparator));
                        }
                    } else {
                        ProfileComparator byName = new ProfileComparator(repository, 0);
                        list = q50.A0(list, new SelectorComparator(5, byName));
                    }
                } else {
                    list = null;
                }
                // A missing group stores sz0.f rather than null, so the List cast below always
                // gets a stored value.
                if (list == null) {
                    rememberedValue = sz0.f;
                } else {
                    rememberedValue = list;
                }
                composer.l0(rememberedValue);
            }
            List list = (List) rememberedValue;
            ht1 gridState = jt1.a(composer);
            p41 fillModifier = q44.c;
            c52 measurePolicy = hx.c(g4.g, false);
            // Long.hashCode folds the long as (int)(v ^ (v >>> 32)); for example 0x1_0000_0002
            // gives 3.
            int compositeKeyHash = Long.hashCode(composer.T);
            l23 localMap = composer.m();
            jk2 materialized = de3.I(composer, fillModifier);
            composer.f0();
            if (composer.S) {
                composer.l(rr1.X);
            } else {
                composer.o0();
            }
            d02.R(composer, g4.F, measurePolicy);
            d02.R(composer, g4.E, localMap);
            Integer hashKey = compositeKeyHash;
            d02.R(composer, g4.G, hashKey);
            d02.O(composer);
            d02.R(composer, g4.D, materialized);
            int columns;
            // columnCount sets the cell count and is also compared further down, so a change
            // rebuilds the content.
            gd1 cells = new gd1(columns = this.columnCount);
            float topPadding = outerPadding.b;
            // Only outerPadding.b is applied, as the second padding value; the other three are 0.
            jk2 gridModifier = ls4.M(gk2.f, 0.0F, topPadding, 0.0F, 0.0F, 13);
            float spacing = pf2.b;
            // Both arrangements use the same spacing, so gaps between rows and between columns
            // match.
            ll verticalArrangement = new ll(spacing, true, new p11(2));
            ll horizontalArrangement = new ll(spacing, true, new p11(2));
            // The grid content is rebuilt when any captured value compares as changed.
            // networkState is passed in but not compared, so a change to it alone reuses the
            // stored content.
            boolean invalid = composer.i(providerState);
            ProxyDisplayMode displayMode = this.displayMode;
            invalid = invalid | composer.e(displayMode.ordinal());
            boolean selectableKeys = this.selectableKeys;
            invalid = invalid | composer.h(selectableKeys);
            boolean readOnlyCoreInfo = this.readOnlyCoreInfo;
            invalid = invalid | composer.h(readOnlyCoreInfo);
            d32 testState = this.testState;
            invalid = invalid | composer.g(testState);
            ar2 callbacks = this.callbacks;
            invalid = invalid | composer.i(callbacks) | composer.i(list);
            SubscriptionState selectionState = this.selectionState;
            invalid = invalid | composer.i(selectionState);
            boolean showWebDashboardAction = this.showWebDashboardAction;
            invalid = invalid | composer.h(showWebDashboardAction);
            h72 selectionActions = this.selectionActions;
            invalid = invalid | composer.i(selectionActions) | composer.e(columns);
            qo2 renderedItems = this.renderedItems;
            invalid = invalid | composer.g(renderedItems);
            String modeSelection = this.modeSelection;
            invalid = invalid | composer.g(modeSelection);
            ri0 errorHandler = this.errorHandler;
            invalid = invalid | composer.i(errorHandler);
            lf defaultActionIcon = this.defaultActionIcon;
            invalid = invalid | composer.i(defaultActionIcon);
            kk overlay = this.overlay;
            invalid = invalid | composer.i(overlay) | composer.g(appState);
            String autoDetectLabel = this.autoDetectLabel;
            invalid = invalid | composer.g(autoDetectLabel);
            String defaultActionLabel = this.defaultActionLabel;
            invalid = invalid | composer.g(defaultActionLabel);
            String groupLabel = this.groupLabel;
            invalid = invalid | composer.g(groupLabel);
            Object content = composer.O();
            if (invalid || content == empty) {
                content = new ProxyGridItems(providerState, list, displayMode, selectableKeys, readOnlyCoreInfo, testState, callbacks, selectionState, showWebDashboardAction, selectionActions, columns, renderedItems, modeSelection, errorHandler, defaultActionIcon, overlay, appState, autoDetectLabel, defaultActionLabel, groupLabel, networkState);
                composer.l0(content);
            }
            ya1 gridContent = (ya1) content;
            kp4.d(cells, gridModifier, gridState, contentPadding, verticalArrangement, horizontalArrangement, null, false, null, gridContent, composer, 1769472);
            composer.r(true);
        } else {
            // On a skipped pass nothing is laid out, and Unit is still returned.
            composer.W();
        }
        return Unit.INSTANCE;
    }
}
