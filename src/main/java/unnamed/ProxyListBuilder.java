/*
 * One callback class with two behaviours, chosen by the constructor used and recorded in mode.
 * Mode 0 fills a lazy list scope: a status row first, then one of a stopped, loading, error or
 * empty row, or the proxy rows with an optional stale row above them. Mode 1 reacts to a boolean:
 * false sends UiEvent(23) to the wrapped callback, true starts a load task once plus a waiter
 * coroutine holding the same launched flag. Fields typed Object hold different kinds per mode and
 * are cast back in writeTo.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

public final class ProxyListBuilder implements ActionCallback {
    /**
     * source, items, extra, title and subtitle change type with mode, for example items is a List
     * in mode 0 and a LocaleState in mode 1, so an instance only works with the writeTo branch of
     * the constructor that built it.
     */
    public final Object source;
    public final Object items;
    public final Object extra;
    public final String name;
    public final Object title;
    public final Object subtitle;
    public final StateHolder launchedFlag;
    public final StateHolder valueState;
    public final StateHolder pageState;
    public final LaunchScope scope;
    public final ContextBoundJob scopeHolder;
	public final int mode;

	public ProxyListBuilder(ViewState source, List items, StateHolder launchedFlag, StateHolder valueState, StateHolder pageState, StateHolder extra, LaunchScope scope, ContextBoundJob scopeHolder, String name, StateHolder title, StateHolder subtitle) {
		this.mode = 0;
		this.source = source;
		this.items = items;
		this.launchedFlag = launchedFlag;
		this.valueState = valueState;
		this.pageState = pageState;
		this.extra = extra;
		this.scope = scope;
		this.scopeHolder = scopeHolder;
		this.name = name;
		this.title = title;
		this.subtitle = subtitle;
	}

	public ProxyListBuilder(ActionCallback source, ContextBoundJob scopeHolder, LaunchScope scope, StateHolder launchedFlag, StateHolder valueState, LocaleState items, ErrorNotifier extra, String name, String title, StateHolder pageState, String subtitle) {
		this.mode = 1;
		this.source = source;
		this.scopeHolder = scopeHolder;
		this.scope = scope;
		this.launchedFlag = launchedFlag;
		this.valueState = valueState;
		this.items = items;
		this.extra = extra;
		this.name = name;
		this.title = title;
		this.pageState = pageState;
		this.subtitle = subtitle;
	}

	@Override
	public final Object writeTo(Object value) {
		switch (this.mode) {
			case 0: {
				ViewState viewState = (ViewState) source;
				List list = (List) items;
				StateHolder extraState = (StateHolder) extra;
				StateHolder titleState = (StateHolder) title;
				StateHolder subtitleState = (StateHolder) subtitle;
				ListScope listScope = (ListScope) value;
				// The status row is added in every state, before any other row.
				ListScope.item(listScope, "status", new ComposableBlock(-383980414, new StatusItemContent(2, viewState, launchedFlag), true), 2);
				ServicePhase status = viewState.status;
				if (status == ServicePhase.ServiceStopped) {
					ListScope.item(listScope, "stopped", ComposableCache.stoppedItem, 2);
				} else if (status == ServicePhase.Loading) {
					ListScope.item(listScope, "loading", ComposableCache.loadingItem, 2);
				} else if (status == ServicePhase.Error && viewState.content.lastUpdated == 0L) {
					ListScope.item(listScope, "error", new ComposableBlock(2019918978, new ErrorItemContent(4, viewState), true), 2);
				} else if (list.isEmpty()) {
					ListScope.item(listScope, "empty", new ComposableBlock(1461934915, new EmptyItemContent(valueState, pageState, 0), true), 2);
				} else {
					// The stale row sits between the status row and the proxy rows.
					if (viewState.stale) {
						ListScope.item(listScope, "stale", ComposableCache.staleItem, 2);
					}
					ProxyRowDefaults defaults = ProxyRowDefaults.INSTANCE;
					int size = list.size();
					// The list size fixes the row count, and the two mappers derive each row's key
					// and content type from the list.
					ListElementMapper keyMapper = new ListElementMapper(0, list);
					ListElementMapper typeMapper = new ListElementMapper(list, 1, false);
					listScope.items(size, keyMapper, typeMapper, new ComposableBlock(802480018, new ListItemBuilder(list, extraState, scope, scopeHolder, name, titleState, subtitleState), true));
				}
				return Unit.INSTANCE;
			}
			default: {
				ActionCallback callback = (ActionCallback) source;
				LocaleState localeState = (LocaleState) items;
				ErrorNotifier notifier = (ErrorNotifier) extra;
				String titleText = (String) title;
				String subtitleText = (String) subtitle;
				// A false value sends the event and returns without touching the launched flag.
				if (!(Boolean) value) {
					callback.writeTo(new UiEvent(23));
					return Unit.INSTANCE;
				}
				// The flag is set before launching, so a second true while it is still set starts
				// nothing.
				if (!(Boolean) launchedFlag.getValue()) {
					launchedFlag.setValue(Boolean.TRUE);
					AppState appState = (AppState) valueState.getValue();
					// The load runs in scopeHolder's scope with the AppState read once at launch;
					// the waiter, launched in the other scope, receives that job and the same
					// flag.
					LaunchedJob job = Coroutines.launch(scopeHolder.scope, null, null, new LoadTask(localeState, appState, callback, notifier, name, titleText, pageState, subtitleText, null), 3);
					Coroutines.launch(scope, null, null, new Waiter(job, launchedFlag, null, 3), 3);
				}
				return Unit.INSTANCE;
			}
		}
	}
}
