package unnamed;

import androidx.compose.runtime.Composer;

/** Version A's preference rows (ComposeContentLambda2's last kind): a preference's title, summary and switch (DnsSections' PreferenceRow). */
public final class PreferenceRows {
    public static final PreferenceRows SHARED = new PreferenceRows();

    private PreferenceRows() {
    }

    public void show(boolean enabled, PreferenceState preference, ToggleState toggle, ItemState item, Composer composer, int changed) {
        DnsSectionsKt.PreferenceRow(enabled, preference, toggle, item, composer, 0);
    }
}
