package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The home screen's page (the Surface's content lambda of homeContent): inside contentPadding, a
 * scrolling column with the service card (its switch starts or stops the proxy through
 * {@link ServiceToggleTask} in the screen's scope, dimmed while one runs; its mode buttons hand
 * the mode to clickActionWithIndex; its field panels hand the field's kind to it) and, below, the
 * subscription's traffic card with the providers' usage, reloaded through the active profile's
 * usage flow. The flag, the latest service state, the config holder, the proxy status and the
 * content style it is built with are not drawn on this page.
 */
public final class HomeContentLambda implements cb1 {
    public final PaddingValues contentPadding;
    public final ScrollState scrollState;
    public final State appStateHolder;
    public final HomeServiceState serviceState;
    public final ConfigSummary summary;
    public final MutableState busy;
    public final ContentActions contentActions;
    public final Function1 clickActionWithIndex;
    public final HomeMessages messages;
    public final CompositionScopedCoroutineScopeCanceller coroutineScope;
    public final State latestAppState;
    public final ViewState usageViewState;
    public final boolean usageStale;

    public HomeContentLambda(PaddingValues contentPadding, boolean flag, ScrollState scrollState, State appStateHolder, HomeServiceState serviceState, ConfigSummary summary, MutableState busy,
            ContentActions contentActions, Function1 clickActionWithIndex, String startedText, String stoppedText, String noConfigurationText, String emptyConfigurationText, String stopFailedText,
            String startFailedText, CompositionScopedCoroutineScopeCanceller coroutineScope, State latestAppState, State latestServiceState, String modeChangeFailedText, ConfigHolder configHolder,
            State usageState, ContentStyle contentStyle, ViewState usageViewState, boolean usageStale) {
        this.contentPadding = contentPadding;
        this.scrollState = scrollState;
        this.appStateHolder = appStateHolder;
        this.serviceState = serviceState;
        this.summary = summary;
        this.busy = busy;
        this.contentActions = contentActions;
        this.clickActionWithIndex = clickActionWithIndex;
        this.messages = new HomeMessages(startedText, stoppedText, noConfigurationText, emptyConfigurationText, stopFailedText, startFailedText, modeChangeFailedText);
        this.coroutineScope = coroutineScope;
        this.latestAppState = latestAppState;
        this.usageViewState = usageViewState;
        this.usageStale = usageStale;
    }

    /** Launches task in the screen's scope. */
    private void launch(ServiceToggleTask task) {
        CoroutineBuildersKt.launch(coroutineScope.getCoroutineScope(), null, null, task, 3);
    }

    @Override
    public Object h(Object composerScope, Object changed) {
        wb1 composer = (wb1) composerScope;
        int flags = (Integer) changed;
        if (composer.T(flags & 1, (flags & 3) != 2)) {
            boolean dimmed = (Boolean) busy.getValue();
            // The activity's intent requester, for the VPN consent screen.
            cb1 request = composer.consume(MainActionsKt.getLocalMainActions()).request;
            // A toggle while one is under way is ignored; the switch is disabled then anyway.
            Function0 toggle = () -> {
                if (!(Boolean) busy.getValue()) {
                    launch(new ServiceToggleTask(contentActions, latestAppState, busy, messages, null, request, null));
                }
                return Unit.INSTANCE;
            };
            ya1 selectMode = index -> {
                try {
                    clickActionWithIndex.invoke(index);
                } catch (RuntimeException e) {
                    launch(new ServiceToggleTask(contentActions, latestAppState, busy, messages, e, null));
                }
                return Unit.INSTANCE;
            };
            na1 openNode = () -> clickActionWithIndex.invoke(FieldKind.Node);
            na1 openConfiguration = () -> clickActionWithIndex.invoke(FieldKind.Configuration);
            // The usage section's Retry is version B's retryProviderUsage. The settings keep no
            // pending restart, so no retry is flagged: it reloads the active profile's usage.
            AppComponent component = composer.consume(AppLocals.LocalAppComponent);
            dx1 reloadAfterRestart = outcome -> {
                contentActions.activeProfileFlow.updateState((AppState) component.settings.getValue(), true);
                return Unit.INSTANCE;
            };
            Function0 reload = new RetryProviderUsageAction(contentActions, component, SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy()), busy,
                    reloadAfterRestart, messages.started, messages.startFailed, coroutineScope.getCoroutineScope());
            MaterialComposables.scrollColumn(scrollState, contentPadding, HomeUiKt.smallGap, HomeUiKt.smallGap, (db1) (column, innerScope, innerChanged) -> {
                wb1 inner = (wb1) innerScope;
                HomeUiKt.serviceSwitchCard((AppState) appStateHolder.getValue(), serviceState, summary, dimmed, toggle, selectMode, openConfiguration, openNode, inner, 0);
                HomeUiKt.trafficCard(serviceState.usage, usageViewState, usageStale, reload, inner, 0);
                return Unit.INSTANCE;
            }, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
