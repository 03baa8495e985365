/*
 * Emits the rows of a lazy results list from several state holders. When loading is false and a
 * scope is present, it filters the result nodes by a text query and by a probe-status filter. It
 * then emits exactly one of: a loading row, an error row with retry, an empty row, a no-match row,
 * or one row per match. Otherwise it emits one placeholder keyed "loading" or "missing". The click
 * handler and retry action are built before that choice and capture the shared holders and
 * callback.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class SearchResultsContent implements StreamAction {
   public final Settings3 scope;
   public final SyncMode loadStatusFilter;
   public final StateHolder loadingStateHolder;
   public final StateHolder resultState;
   public final StateHolder isLoading;
   public final StateHolder errorMessage;
   public final StateHolder query;
   public final Locator selectedItem;
   public final CoroutineScope3 onSelectResult;
   public final ContentActions coroutineScope;
   public final StateHolder selectedKey;
   public final ErrorNotifier navigator;
   public final String route;
   public final StateHolder searchQuery;
   public final ParcelableIntState callback;
   public final String title;

   public SearchResultsContent(Settings3 scope, SyncMode loadStatusFilter, StateHolder loadingStateHolder, StateHolder resultState, StateHolder isLoading, StateHolder errorMessage, StateHolder query, Locator selectedItem, CoroutineScope3 onSelectResult, ContentActions coroutineScope, StateHolder selectedKey, ErrorNotifier navigator, String route, StateHolder searchQuery, ParcelableIntState callback, String title) {
      this.scope = scope;
      this.loadStatusFilter = loadStatusFilter;
      this.loadingStateHolder = loadingStateHolder;
      this.resultState = resultState;
      this.isLoading = isLoading;
      this.errorMessage = errorMessage;
      this.query = query;
      this.selectedItem = selectedItem;
      this.onSelectResult = onSelectResult;
      this.coroutineScope = coroutineScope;
      this.selectedKey = selectedKey;
      this.navigator = navigator;
      this.route = route;
      this.searchQuery = searchQuery;
      this.callback = callback;
      this.title = title;
   }

   @Override
   public final Object writeTo(Object receiver) {
      LazyItemsScope listScope = (LazyItemsScope)receiver;
      listScope.getClass();
      StateHolder loadingStateHolder = this.loadingStateHolder;
      // The loading flag is read again in the else branch. With a null scope and loading false,
      // the key there becomes "missing".
      if (!((LoadState)loadingStateHolder.getValue()).loading && this.scope != null) {
         StateHolder resultState = this.resultState;
         SearchResults results = (SearchResults)resultState.getValue();
         boolean loading = (Boolean)this.isLoading.getValue();
         String error = (String)this.errorMessage.getValue();
         String queryText = (String)this.query.getValue();
         Locator selectedItem = this.selectedItem;
         NodeSelection selection = (NodeSelection)selectedItem.getValue();
         // nothingSelected reads the locator a second time instead of reusing selection; both
         // values come from the same holder.
         boolean nothingSelected = (NodeSelection)selectedItem.getValue() == null;
         ParcelableIntState callback = this.callback;
         NodeClickHandler clickHandler = new NodeClickHandler(this.onSelectResult, resultState, selectedItem, this.coroutineScope, this.selectedKey, this.navigator, this.route, this.searchQuery, callback, this.title);
         // Retry wraps the same callback the click handler gets, so both act through one
         // ParcelableIntState.
         RetryAction retry = new RetryAction(callback, 2);
         List nodes;
         if (results != null) {
            nodes = results.nodes;
         } else {
            nodes = null;
         }

         // A null result set and a null node list are both treated as the empty list below.
         if (nodes == null) {
            nodes = EmptyListHolder.instance;
         }

         String needle = queryText;
         ArrayList matches = new ArrayList<>();
         Iterator iterator = nodes.iterator();
         while (iterator.hasNext()) {
            Object item = iterator.next();
            SearchNode node = (SearchNode)item;
            boolean matchesQuery;
            // An empty query keeps every node. A non-empty query keeps a node when any of the five
            // candidate strings contains it; for example, "ber" keeps a node whose location
            // contains "ber". queryText must be non-null because length() is called on it for each
            // node.
            if (needle.length() != 0) {
               String[] fields = new String[5];
               fields[0] = node.label;
               fields[1] = node.host;
               fields[2] = node.location;
               fields[3] = node.countryCode;
               // The fifth candidate is derived from the country code, so a query can match that
               // derived name as well as the raw code.
               fields[4] = ProxyFactory.displayName(fields[3], false);
               List candidates = EnumUtils.listOf(fields);
               matchesQuery = false;
               if (!candidates.isEmpty()) {
                  Iterator candidateIterator = candidates.iterator();
                  while (candidateIterator.hasNext()) {
                     if (StringUtils.contains((String)candidateIterator.next(), needle, true)) {
                        matchesQuery = true;
                        break;
                     }
                  }
               }
            } else {
               matchesQuery = true;
            }

            // Status filter by ordinal: 0 keeps all nodes, 1 keeps only Success, and 2 keeps only
            // Timeout. Any other ordinal calls Checks.noWhenBranch and returns null, so no row is
            // emitted.
            int ordinal = this.loadStatusFilter.ordinal();
            boolean matchesStatus;
            if (ordinal == 0) {
               matchesStatus = true;
            } else if (ordinal == 1) {
               matchesStatus = node.status == ProbeStatus.Success;
            } else if (ordinal == 2) {
               matchesStatus = node.status == ProbeStatus.Timeout;
            } else {
               Checks.noWhenBranch();
               return null;
            }

            if (matchesQuery && matchesStatus) {
               matches.add(item);
            }
         }

         // The order of these checks sets the priority: loading, then a non-blank error, then an
         // empty source list, then a filter that removed everything. Example: 3 nodes, none
         // matching, no error, not loading gives "node_search_empty".
         if (loading) {
            LazyItemsScope.item(listScope, "node_loading", EmptyObjects.loadingContent, 2);
         } else if (!StringUtils.isBlank(error)) {
            ErrorBlock errorBlock = new ErrorBlock(10, error, retry);
            LazyItemsScope.item(listScope, "node_error", new d90(785101038, errorBlock, true), 2);
         } else if (nodes.isEmpty()) {
            LazyItemsScope.item(listScope, "node_empty", EmptyObjects.emptyContent, 2);
         } else if (matches.isEmpty()) {
            LazyItemsScope.item(listScope, "node_search_empty", EmptyObjects.searchEmptyContent, 2);
         } else {
            DispatchFunction keySelector = new DispatchFunction(10);
            // items receives matches.size(), so the indices handed to the key mapper, type mapper
            // and row all refer to the filtered list, not to nodes.
            int count = matches.size();
            ItemKeyMapper keyMapper = new ItemKeyMapper(12, keySelector, matches);
            ItemTypeMapper typeMapper = new ItemTypeMapper(1, matches);
            NodeRow row = new NodeRow(matches, selection, results, nothingSelected, clickHandler);
            listScope.items(count, keyMapper, typeMapper, new d90(802480018, row, true));
         }
      } else {
         // Placeholder path: the key is "loading" while loading and "missing" otherwise;
         // StateBlock gets the same holder to read.
         String key = ((LoadState)loadingStateHolder.getValue()).loading ? "loading" : "missing";
         StateBlock stateBlock = new StateBlock(loadingStateHolder, 4);
         LazyItemsScope.item(listScope, key, new d90(630514262, stateBlock, true), 2);
      }

      return Unit.INSTANCE;
   }
}
