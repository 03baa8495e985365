/*
 * Holds an observable snapshot state with the current screen and the one shown before it.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class ConfigHolder {
    public final MutableState state;

    public ConfigHolder(Screen config) {
        // At first the current and previous screens are both the starting config.
        this.state = SnapshotStateKt.mutableStateOf(new ScreenSelection(config, config), SnapshotStateKt.structuralEqualityPolicy());
    }

    public final ScreenSelection getState() {
        return (ScreenSelection) this.state.getValue();
    }

    public final void setConfig(Screen config) {
        ScreenSelection configState = getState();
        // The change check uses identity, so a different screen object moves the old current into
        // the previous slot; passing the same object keeps the state, so observers see no write.
        this.state.setValue(configState.config != config ? new ScreenSelection(config, configState.config) : configState);
    }
}
