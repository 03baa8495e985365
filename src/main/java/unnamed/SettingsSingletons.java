package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/** Version A's settings components' shared composable lambdas: a section row's trailing chevron. */
public final class SettingsSingletons {
    public static final d90 sectionContent = new d90(-1412466917, (cb1) (composer, changed) -> {
        Composer c = (Composer) composer;
        if (((Integer) changed & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            SettingsComponentsCallsKt.sectionChevron(c, 0);
        }
        return Unit.INSTANCE;
    }, false);

    private SettingsSingletons() {
    }
}
