/*
 * One-argument callback that serves two actions, chosen by the label byte each constructor sets.
 * With label 0 it takes an int mode, builds a ModeChange plan when the controller is idle and the
 * mode differs from the current one, may send a ModeMessage, and launches a ModeChangeCoroutine
 * after marking the controller busy. With any other label it takes a TaskBody and launches a
 * ServiceCollectorCoroutine for the selected proxy node, but only when the runtime state contains
 * the matching NamedItem. The fields hold different types for each label and are cast back inside
 * invoke.
 */
package unnamed;

public final class ProxyActionLambda extends FunctionReferenceBase implements UnaryCallback {
    /**
     * 1 comes from the constructor with the delay-test signature and 0 from the one with the
     * mode-change signature, and invoke switches on this value.
     */
    public final byte label;
    /**
     * Holds a LaunchScope for label 1 or a HomeServiceControl for label 0.
     */
    public final Object target;
    public final StateHolder providerState;
    public final StateHolder selectionState;
    /**
     * Holds an EventSink for label 1 or a UnaryCallback for label 0.
     */
    public final Object callback;
    public final ProfileScope services;
    public final String groupName;

    public ProxyActionLambda(ProfileScope profileScope, LaunchScope function, StateHolder mutableState, StateHolder state, EventSink androidToastTipNotifier, String str) {
        // Arity 1, the owner class and the name and signature strings are handed to
        // FunctionReferenceBase to describe the referenced function.
        super(1, ProxyPages.class,
                "testNodeDelay", "MihomoProxyProviderDetailPage$testNodeDelay(Lapp/AppServices;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Lui/feedback/AndroidToastTipNotifier;Ljava/lang/String;Lengine/mihomo/runtime/MihomoProxyProviderNode;)V",
                0);
        this.label = (byte) 1;
        this.services = profileScope;
        this.target = function;
        this.providerState = mutableState;
        this.selectionState = state;
        this.callback = androidToastTipNotifier;
        this.groupName = str;
    }


    public ProxyActionLambda(HomeServiceControl homeServiceControl, StateHolder state, StateHolder state2, UnaryCallback function1, ProfileScope appServices, String str) {
        super(1, ProxyPages.class,
                "changeMode", "MihomoDashboardPage$changeMode(Lapp/HomeServiceControl;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Lkotlin/jvm/functions/Function1;Lapp/AppServices;Ljava/lang/String;I)V",
                0);
        this.label = (byte) 0;
        this.target = homeServiceControl;
        this.providerState = state;
        this.selectionState = state2;
        this.callback = function1;
        this.services = appServices;
        this.groupName = str;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.label;
        UnitValue unit = UnitValue.INSTANCE;
        Object callback = this.callback;

        switch (b) {
            case 0:
                HomeServiceControl dashboardController = (HomeServiceControl) this.target;
                int intValue = ((Number) obj).intValue();
                UnaryCallback dispatcher = (UnaryCallback) callback;
                // When isBusy reports true, the call does nothing and returns unit.
                if (!dashboardController.isBusy()) {
                    AppState appState = (AppState) this.providerState.getValue();
                    int i = ((ProxySelection) this.selectionState.getValue()).mode;
                    appState.getClass();
                    boolean z = appState.active;
                    ModeChange modeChangePlan = null;
                    // Choosing the mode already selected leaves modeChangePlan null, so nothing is
                    // shown or launched.
                    if (intValue != i) {
                        ScriptFileInfo findMetaScriptInfoOrNull = ScriptLookup.find(appState);
                        boolean scriptReady = findMetaScriptInfoOrNull != null && findMetaScriptInfoOrNull.ready;
                        // A plan is made when the script info is missing or not ready, or when the
                        // state is active. For example, a ready script with an inactive state
                        // produces no plan.
                        if (!scriptReady || z) {
                            // The copy puts intValue in the mode slot, and ModeChange also
                            // receives !scriptReady and the active flag, which it exposes as
                            // showToast and reload below.
                            modeChangePlan = new ModeChange(AppState.copy(appState, 0, 0, 0, 0, false, false, false, false, 0, 0, null, 0, 0, null,
                                    0, 0, intValue, false, false, 0, 0, 0, null, 0, null, null, null, false, false,
                                    null, false, false, null, null, null, false, null, false, false, null, null,
                                    false, false, false, false, null, null, null, null, false, null, 0, 0, false, 0,
                                    false, false, false, 0, 0, false, null, 0, null, null, null, null, null, null,
                                    null, false, false, false, false, false, null, null, null, 0, 0, 0, null, null,
                                    null, null, false, false, false, false, false, false, false, 0, null, null,
                                    null, null, null, null, null, false, null, null, null, null, null, null, false,
                                    false, false, false, false, null, null, null, null, null, null, null, null, 0,
                                    null, 0xfffeffff, 0xffffffff, -1, 67108863),
                                    !scriptReady, z);
                        }
                    }
                    if (modeChangePlan != null) {
                        // The revision is read before launching, so the coroutine gets the
                        // revision the plan was built from.
                        int i3 = appState.revision;
                        if (modeChangePlan.showToast) {
                            ModeMessage message = new ModeMessage(intValue, (byte) 1);
                            dispatcher.invoke(message);
                        }
                        if (modeChangePlan.reload) {
                            // busy is set synchronously, before launch, so it is already true when
                            // the coroutine begins.
                            dashboardController.serviceState.busy.setValue(Boolean.TRUE);
                            Delays.launch(this.services.scope, null, null, new ModeChangeCoroutine(this.services, modeChangePlan, dashboardController, dispatcher, this.groupName, intValue, i3, null), 3);
                        }
                    }
                }
                return unit;
            default:
                // This branch runs for every label other than 0, and here obj must be a TaskBody.
                TaskBody event = (TaskBody) obj;
                LaunchScope coroutineScope = (LaunchScope) this.target;
                EventSink notifier = (EventSink) callback;
                StateHolder snapshotState = this.providerState;
                ProxyNode proxyNode = (ProxyNode) snapshotState.getValue();
                // Nothing happens while no proxy node is selected.
                if (proxyNode != null) {
                    // The NamedItem is built from 4, the event name and the node name, and the
                    // launch goes ahead only when the current runtime state contains it.
                    NamedItem ref = new NamedItem(4, event.name, proxyNode.name);
                    ProfileScope snapshotState2 = this.services;
                    if (MihomoStates.contains(((MihomoRuntimeState) snapshotState2.mihomo.runtime.state.getValue()), ref)) {
                        StateHolder state4 = this.selectionState;
                        // This branch launches in the LaunchScope passed to the constructor, not
                        // in the services scope that label 0 uses.
                        Delays.launch(coroutineScope, null, null, new ServiceCollectorCoroutine(this.services, event, proxyNode, state4, notifier, this.groupName, null), 3);
                    }
                }
                return unit;
        }
    }
}
