/*
 * Holds shared composable lambdas, each a d90 built once under its own fixed key: one draws a
 * section row's trailing chevron, and four, built through content, draw the backup and restore
 * menu items' texts and icons. Every body is guarded the same way before it draws.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.function.Consumer;

import kotlin.Unit;

import org.asterisk.zcc.ameta.R;

/**
 * Version A's settings components' shared composable lambdas: a section row's trailing chevron, and
 * the backup menu's (DnsSettingsContent3) item texts and icons.
 */
public final class SettingsSingletons {
    public static final d90 sectionContent = new d90(-1412466917, (cb1) (composer, changed) -> {
        Composer c = (Composer) composer;
        // When the low two bits of changed are 2 and the composer reports skipping, nothing is
        // drawn and the group is skipped to its end; otherwise the chevron is drawn.
        if (((Integer) changed & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            SettingsComponentsCallsKt.sectionChevron(c, 0);
        }
        return Unit.INSTANCE;
    }, false);

    public static final d90 backupLabel = content(-1183427713, c -> SettingsComponentsCallsKt.menuItemText(R.string.settings_backup_user_data, c, 0));
    public static final d90 backupIcon = content(-1183427714, c -> SettingsComponentsCallsKt.menuItemIcon(SettingsIcons.backup, c, 0));
    public static final d90 restoreLabel = content(-1183427715, c -> SettingsComponentsCallsKt.menuItemText(R.string.settings_restore_user_data, c, 0));
    public static final d90 restoreIcon = content(-1183427716, c -> SettingsComponentsCallsKt.menuItemIcon(SettingsIcons.restore, c, 0));

    /** A lambda under key that draws body, skipped while nothing changed. */
    private static d90 content(int key, Consumer<Composer> body) {
        // The same guard as sectionContent, with body run in place of the chevron call.
        return new d90(key, (cb1) (composer, changed) -> {
            Composer c = (Composer) composer;
            if (((Integer) changed & 3) == 2 && c.getSkipping()) {
                c.skipToGroupEnd();
            } else {
                body.accept(c);
            }
            return Unit.INSTANCE;
        }, false);
    }

    private SettingsSingletons() {
    }
}
