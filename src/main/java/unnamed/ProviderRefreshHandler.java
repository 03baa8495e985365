/*
 * A function reference to refreshProvider that starts a refresh for one provider declaration.
 * invoke reads the current provider map, the refreshing set and the force flag. When
 * SurfaceKt.needsRefresh returns false, it marks the mode of the declaration as refreshing in
 * providersState and launches a ModeChangeCoroutine in coroutineScope with every captured state
 * holder, service and string. The constructor only captures these values; nothing runs until
 * invoke.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.CoroutineScope;

public final class ProviderRefreshHandler extends FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {

    public final CoroutineScope coroutineScope;
    /**
     * The map read by needsRefresh. markRefreshing updates it before launch, and it is also handed
     * to the coroutine as its last state.
     */
    public final MutableState providersState;
    /**
     * The set of refreshes in progress; it is only read here.
     */
    public final MutableState refreshingState;
    /**
     * The Boolean force flag read by needsRefresh and passed on to the coroutine.
     */
    public final MutableState forceState;
    public final ContentActions services;
    public final State statusState;
    public final ErrorNotifier toastNotifier;
    public final String providerName;
    public final String providerUrl;
    public final MutableIntState countState;
    public final MutableState errorState;
    public final MutableState loadingState;
    public final MutableIntState indexState;
    public final MutableIntState selectedIndexState;
    public final MutableState sourceState;
    public final MutableState progressState;
    public final MutableState declarationState;
    public final String providerTag;
    public final String providerId;

    public ProviderRefreshHandler(CoroutineScope coroutineScope3, MutableState stateHolder, MutableState stateHolder2, MutableState stateHolder3, ContentActions contentActions, State stateHolder4, ErrorNotifier errorNotifier, String string2, String string3, MutableIntState parcelableIntState, MutableState stateHolder5, MutableState stateHolder6,
            MutableIntState parcelableIntState2, MutableIntState parcelableIntState3, MutableState stateHolder7, MutableState stateHolder8, MutableState stateHolder9, String string4, String string5) {
        // Arity 1, the owner class, the name and the JVM signature describe the referenced
        // refreshProvider function; the final 0 is the flags value.
        super(1, MihomoProviderManagementPageKt.class, "refreshProvider",
                "MihomoProviderManagementPage$refreshProvider(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lapp/AppServices;Landroidx/compose/runtime/State;Lui/feedback/AndroidToastTipNotifier;Ljava/lang/String;Ljava/lang/String;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Ljava/lang/String;Ljava/lang/String;Lengine/mihomo/MihomoProviderDeclaration;)V",
                0);
        this.coroutineScope = coroutineScope3;
        this.providersState = stateHolder;
        this.refreshingState = stateHolder2;
        this.forceState = stateHolder3;
        this.services = contentActions;
        this.statusState = stateHolder4;
        this.toastNotifier = errorNotifier;
        this.providerName = string2;
        this.providerUrl = string3;
        this.countState = parcelableIntState;
        this.errorState = stateHolder5;
        this.loadingState = stateHolder6;
        this.indexState = parcelableIntState2;
        this.selectedIndexState = parcelableIntState3;
        this.sourceState = stateHolder7;
        this.progressState = stateHolder8;
        this.declarationState = stateHolder9;
        this.providerTag = string4;
        this.providerId = string5;
    }

    @Override
    public final Object invoke(Object object) {
        ProviderDeclaration declaration = (ProviderDeclaration) object;
        // Null-checks the declaration before its mode is read.
        declaration.getClass();
        ProxyMode2 mode = declaration.mode;
        MutableState providersState = this.providersState;
        Map providers = (Map) providersState.getValue();
        Set refreshing = (Set) this.refreshingState.getValue();
        MutableState forceState = this.forceState;
        // Launching happens only on a false result. The refreshing mark is set before launch, so
        // it is already in place when the coroutine starts.
        if (!SurfaceKt.needsRefresh(mode, providers, refreshing, (Boolean) forceState.getValue())) {
            ContentKt.markRefreshing(providersState, mode, declaration.content, true);
            ModeChangeCoroutine coroutine;
            coroutine = new ModeChangeCoroutine(mode, services, declaration, statusState, toastNotifier, providerName, providerUrl, countState, errorState, loadingState, indexState, selectedIndexState, forceState, sourceState, progressState, declarationState, providerTag, providerId, providersState, null);
            CoroutineBuildersKt.launch(coroutineScope, null, null, coroutine, 3);
        }
        return Unit.INSTANCE;
    }
}
