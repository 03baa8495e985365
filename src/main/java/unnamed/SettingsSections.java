package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Version A's settings page section under the name its DNS page (DnsSettingsContent2) uses. */
public final class SettingsSections {
    private SettingsSections() {
    }

    /** The section's title as the settings' section heading (SettingsComponents.SectionHeading), then its content. */
    public static void section(String title, Function2 content, Composer composer, int changed) {
        SettingsComponents.SectionHeading(title, wb1.of(composer), 0);
        content.invoke(composer, 0);
    }
}
