package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Version A's GeoIP filter content, shown under the GeoIP switch while it is on
 * (DnsSettingsContent kind 0): the GeoIP code row (SettingsPage's DnsGeoipCode, the page's own
 * row and editor for it, which title their row itself, so the given title is not kept); a saved
 * code goes to onChange as settings with it.
 */
public final class GeoIpFilterContent implements Function3<AnimatedVisibilityScope, Composer, Integer, Unit> {
    private final StyleParams settings;
    private final StreamAction onChange;

    public GeoIpFilterContent(StyleParams settings, StreamAction onChange, String title) {
        this.settings = settings;
        this.onChange = onChange;
    }

    @Override
    public Unit invoke(AnimatedVisibilityScope scope, Composer composer, Integer changed) {
        SettingsPageKt.DnsGeoipCode(settings, onChange, composer, 0);
        return Unit.INSTANCE;
    }
}
