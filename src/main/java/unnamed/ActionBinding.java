package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Settings transforms (Kotlin {@code (AppState) -> AppState}) handed to AppComponent.update; kind
 * picks the body. 1 (not a settings transform): records where a group's chip (first, a
 * ProviderState) lies in the proxies page's group row, from its layout coordinates, in the map
 * state second (group name to ProxyGroupTabBounds). 22: replaces the settings of a SettingsChange (first) by their normalized form
 * (second), unless the settings changed again meanwhile, in which case they are kept.
 */
public final class ActionBinding implements Function1<Object, Object> {
    private final int kind;
    private final Object first;
    private final Object second;

    public ActionBinding(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object current) {
        switch (kind) {
            case 1: {
                androidx.compose.runtime.MutableState targets = (androidx.compose.runtime.MutableState) second;
                java.util.Map<Object, Object> bounds = new java.util.LinkedHashMap<>((java.util.Map<?, ?>) targets.getValue());
                bounds.put(((ProviderState) first).name, ProxyComposables.tabBounds((androidx.compose.ui.layout.LayoutCoordinates) current));
                targets.setValue(bounds);
                return kotlin.Unit.INSTANCE;
            }
            case 22: {
                SettingsChange change = (SettingsChange) first;
                return change.state.equals(current) ? second : current;
            }
            default:
                throw new IllegalStateException("Unknown binding kind " + kind);
        }
    }
}
