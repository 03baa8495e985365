package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * The composable content lambdas that draw the home screen's traffic summary. Case 0 is the
 * content of configurationSummary's box (a BoxScope lambda): the traffic chart over the whole
 * box. Case 1 is the service card's summary slot: the network activity section (version B's
 * {@link NetworkActivitySection}, stacked to fit the card: title, upload and download speeds,
 * and the chart in the style the settings' networkActivityStyle picks). Its arity is its case's
 * (3, then 2), which is what Kotlin's casts to a function type check.
 */
@SuppressWarnings("rawtypes")
public final class LambdaWrapper extends Lambda implements cb1, db1 {
    public final ConfigSummary summary;
    public final int id;

    public LambdaWrapper(ConfigSummary summary, int id) {
        super(id == 0 ? 3 : 2);
        this.summary = summary;
        this.id = id;
    }

    /** The service card's slot: (composer, changed). */
    @Override
    public Object h(Object composerScope, Object changed) {
        wb1 composer = (wb1) composerScope;
        int flags = (Integer) changed;
        if (composer.T(flags & 1, (flags & 3) != 2)) {
            AppState appState = (AppState) AppLocals.rememberStateHolder((AppComponent) composer.consume(AppLocals.LocalAppComponent), composer).getValue();
            new NetworkActivitySection(false, true, summary, appState.networkActivityStyle, true).d(null, by1.of(composer.composer), 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** The box's content: (scope, composer, changed). */
    @Override
    public Object g(Object scope, Object composerScope, Object changed) {
        wb1 composer = (wb1) composerScope;
        int flags = (Integer) changed;
        if (composer.T(flags & 1, (flags & 0x11) != 16)) {
            HomeUiKt.configurationSection(summary, q44.height(q44.c(gk2.f, 1.0f), 180.0f), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
