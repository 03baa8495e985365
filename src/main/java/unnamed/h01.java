/*
 * Holds the home page's inputs, given once at construction, and draws the page each time the
 * scaffold runs its content with the padding. d asks the composer, through U, whether to compose;
 * when U returns true it calls HomePage.homePage with the padding, the stored values and the app
 * state read at that moment, and otherwise it calls X instead.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

/**
 * Version B's home page (the scaffold's content of {@link HomeComposables#HomeScreen}): a list
 * inside the scaffold's padding with the service card, the current proxy card, the network
 * activity card and the subscription card ({@link HomePage#homePage}).
 */
public final class h01 implements ix1 {
    public final Function1 navigation;
    public final LazyListState listState;
    public final HomeServiceState serviceState;
    public final boolean compactLayout;
    public final ServiceController controller;
    public final Function1 dispatcher;
    public final ContentActions profileScope;
    public final State appState;
    public final ConfigSummary snapshot;
    public final ViewState usageState;
    public final boolean usageStale;

    public h01(Function1 navigation, boolean homePageUseAvd, LazyListState listState, HomeServiceState serviceState, boolean compactLayout, boolean busy, ServiceController controller,
            State latestAppState, State latestServiceState, Function1 dispatcher, ContentActions profileScope, String modeChangeFailed, ContentStyle preferences, State appState,
            ConfigSummary snapshot, AppComponent settings, State traffic, ViewState usageState, boolean usageStale) {
        this.navigation = navigation;
        this.listState = listState;
        this.serviceState = serviceState;
        this.compactLayout = compactLayout;
        this.controller = controller;
        this.dispatcher = dispatcher;
        this.profileScope = profileScope;
        this.appState = appState;
        this.snapshot = snapshot;
        this.usageState = usageState;
        this.usageStale = usageStale;
    }

    @Override
    public Object d(Object padding, Object composerScope, Object changed) {
        by1 composer = (by1) composerScope;
        int flags = (Integer) changed;
        // With flags 0x12, flags & 0x13 is 18, so the second argument depends on
        // composer.g(padding); with flags 0x13 or 0x02 the mask differs from 18 and the argument
        // is true without asking g.
        if (composer.U(flags & 1, (flags & 0x13) != 18 || composer.g(padding))) {
            // appState is read here on each run rather than stored as a value, so the page sees
            // the current AppState; a value of another type makes this cast throw.
            HomePage.homePage((PaddingValues) padding, listState, serviceState, compactLayout, controller, dispatcher, navigation, profileScope, (AppState) appState.getValue(),
                    snapshot, usageState, usageStale, composer, 0, 0);
        } else {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
