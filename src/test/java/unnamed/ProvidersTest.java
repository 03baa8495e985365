package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import androidx.compose.ui.semantics.SemanticsNode;

import app.MainActivity;

import java.io.File;
import java.util.List;
import java.util.Map;


import org.asterisk.zcc.ameta.R;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowToast;

import prinenix.Prinenix;

/**
 * Provider management from the program's start: a profile with an http proxy provider served on
 * this machine and a rule provider whose address answers 404 runs from the home switch, and the
 * MihomoProviderManagement route lists and updates its providers through the engine stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ProvidersTest {
    static final String PROVIDER = "proxies:\n  - {name: Remote1, type: socks5, server: 127.0.0.1, port: 2}\n";
    static HttpsLocalServer server;
    private MainActivity activity;

    @BeforeClass
    public static void serve() throws Exception {
        server = new HttpsLocalServer();
        server.serve("/provider", PROVIDER, Map.of());
    }

    @After
    public void stop() {
        // As ProfilesTest: the VPN service stops its session, and the runtime ends.
        ProfilesTest.application().startService(new android.content.Intent(ProfilesTest.application(), engine.vpn.AsteriskVpnService.class).setAction("app.action.STOP_VPN"));
        ProfilesTest.idle();
        ContentActions actions = ContentActions.of(ProfilesTest.application());
        if (((MihomoRuntimeState) actions.runtime.flow.getValue()).running) {
            actions.runtime.stop();
        }
        ProfilesTest.idle();
    }

    private List<SemanticsNode> all(String text) {
        return Screens.all(activity, text);
    }

    /** Whether the latest message contains text. */
    private static boolean shown(String text) {
        return String.valueOf(ShadowToast.getTextOfLatestToast()).contains(text);
    }

    /** Taps the index-th node showing text; false, so that an await goes on. */
    private boolean tapped(String text, int index) {
        tap(text, index);
        return false;
    }

    private void tap(String text, int index) {
        Screens.tap(activity, text, index);
    }

    /** Stores content as the only profile, selected, and starts it from the home switch. */
    private void run(String content) throws Exception {
        File config = new CacheDirHolder(ProfilesTest.application()).saveConfig(1, content);
        MihomoProfileState profile = new MihomoProfileState(1, "Providers", FileType.Url, server.url("/sub"), "clash.meta", "", false, "", 1L, 0, true,
                config.getAbsolutePath(), new ProfileOptions(0L, 0L, 0L, 0L), null, false, null);
        ProfilesTest.application().getComponent().update(state -> AppStateKt.withProfile(AppStateKt.withProfiles((AppState) state, List.of(profile)), profile));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ProfilesTest.idle();
        Screens.tapSwitch(Screens.root(activity));
        Screens.grantConsent(activity);
        ProfilesTest.await("the profile running", () -> Prinenix.queryProxies().contains("Tokyo"));
    }

    static String text(int id, Object... args) {
        return ProfilesTest.application().getString(id, args);
    }

    @Test
    public void listsTheProfilesProvidersAndUpdatesOneAndAll() throws Exception {
        run("mode: rule\n"
                + "proxies:\n  - {name: Tokyo, type: socks5, server: 127.0.0.1, port: 1}\n"
                + "proxy-providers:\n  Remote: {type: http, url: '" + server.url("/provider") + "', path: ./providers/remote.yaml, interval: 3600}\n"
                + "rule-providers:\n  Blocked: {type: http, behavior: domain, url: '" + server.url("/missing") + "', path: ./rules/blocked.yaml}\n"
                + "proxy-groups:\n  - {name: Pick, type: select, proxies: [Tokyo, DIRECT], use: [Remote]}\n"
                + "rules: ['MATCH,Pick']\n");
        Screens.navigate(activity, MihomoProviderManagementRoute.INSTANCE);
        // The proxy providers' tab shows first (SubscriptionScreenContent's tab row).
        ProfilesTest.await("the providers listed", () -> !all("Remote").isEmpty() && all("Blocked").isEmpty());
        assertTrue(all(text(R.string.mihomo_proxy_providers_empty)).isEmpty());

        // One provider: the proxy provider is fetched from the server and its proxies come in.
        tap(text(R.string.mihomo_provider_update), 0);
        ProfilesTest.await("Remote updated", () -> text(R.string.mihomo_provider_updated, "Remote").equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.hits("/provider"));
        assertTrue(Prinenix.queryProxies().contains("Remote1"));

        // All: the rule provider's address answers 404, so one of two fails.
        tap(text(R.string.mihomo_provider_update_all), 0);
        String counts = text(R.string.mihomo_provider_refresh_result, 2, 1, 1);
        ProfilesTest.await("the counts reported", () -> counts.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, server.hits("/provider"));

        // One rule provider whose address answers 404 (on the rule providers' tab): the engine's reason is shown.
        // (The page reads its list again after Update all and takes no update meanwhile: the tap
        // is repeated until one is taken.)
        tap(text(R.string.mihomo_rule_providers), 0);
        ProfilesTest.await("the failure shown", () -> shown("404") || !all("Blocked").isEmpty() && tapped(text(R.string.mihomo_provider_update), 0));

        // All proxy providers (ProfileLoadAction): Remote is fetched again and the counts shown.
        String proxies = text(R.string.mihomo_proxy_providers_updated, 1, 0);
        tap(text(R.string.mihomo_proxy_providers), 0);
        ProfilesTest.await("the proxy providers updated", () -> shown(proxies) || tapped(text(R.string.mihomo_provider_update_kind), 0));
        assertEquals(3, server.hits("/provider"));
    }

    @Test
    public void aProfileWithoutProvidersShowsTheEmptyState() throws Exception {
        run(ProfilesTest.PROFILE);
        Screens.navigate(activity, MihomoProviderManagementRoute.INSTANCE);
        ProfilesTest.await("the empty state", () -> !all(text(R.string.mihomo_proxy_providers_empty)).isEmpty());
        tap(text(R.string.mihomo_rule_providers), 0);
        ProfilesTest.await("the rule providers' empty state", () -> !all(text(R.string.mihomo_rule_providers_empty)).isEmpty());
    }
}
