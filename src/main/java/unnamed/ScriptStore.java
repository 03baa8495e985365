package unnamed;

import java.util.List;

/** The override scripts as the edit screen's save reads them: the settings' ({@link AppComponent}) mihomoOverrideScripts. */
public final class ScriptStore {
    public final AppComponent component;

    public ScriptStore(AppComponent component) {
        this.component = component;
    }

    /** The stored scripts. */
    public List scripts() {
        return ((AppState) component.settings.state.getValue()).mihomoOverrideScripts;
    }

    /** The script of id, or null. */
    public OverrideScript find(int id) {
        for (Object script : scripts()) {
            if (((OverrideScript) script).id == id) {
                return (OverrideScript) script;
            }
        }
        return null;
    }
}
