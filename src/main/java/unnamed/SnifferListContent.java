package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content of DnsSettingsContent kind 2's section (nothing constructs that kind): its entries as
 * version A's editable list (SettingsListKt.renderSettingsList) under firstText, keyed on
 * fallbackEnabled, secondText shown when empty and thirdText as the summary; onChange gets the new
 * list.
 */
public final class SnifferListContent implements Function2<Composer, Integer, Unit> {
    private final StreamAction onChange;
    private final SectionModel section;
    private final String firstText;
    private final String secondText;
    private final String thirdText;
    private final List entries;
    private final boolean fallbackEnabled;

    public SnifferListContent(StreamAction onChange, SectionModel section, String firstText, String secondText, String thirdText, List entries,
            boolean fallbackEnabled) {
        this.onChange = onChange;
        this.section = section;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.entries = entries;
        this.fallbackEnabled = fallbackEnabled;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        SettingsListKt.renderSettingsList("dns-section:" + fallbackEnabled, firstText, entries, onChange, secondText, null, thirdText, null,
                null, null, composer, 0, 864);
        return Unit.INSTANCE;
    }
}
