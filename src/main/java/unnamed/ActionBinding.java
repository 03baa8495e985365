package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Settings transforms (Kotlin {@code (AppState) -> AppState}) handed to AppComponent.update; kind
 * picks the body. 22: replaces the settings of a SettingsChange (first) by their normalized form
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
            case 22: {
                SettingsChange change = (SettingsChange) first;
                return change.state.equals(current) ? second : current;
            }
            default:
                throw new IllegalStateException("Unknown binding kind " + kind);
        }
    }
}
