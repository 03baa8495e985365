/*
 * Checks ProfileUrlUtils.parseSubscription against each link shape it accepts or refuses. A
 * trimmed https link keeps its full text, fragment included, and is named by its decoded fragment,
 * or "import sub" when it has none. Every accepted config carries the "clash.meta" user agent, and
 * each refused link gives null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The rules by which a profile link becomes an install config, or is dropped. */
public class ProfileUrlUtilsTest {
    @Test
    public void plainHttpsLinksImportUnderTheirFragmentName() {
        assertEquals(
                new SubscriptionInstallConfig("My Sub", "https://example.com/sub?t=1#My%20Sub", "clash.meta"),
                ProfileUrlUtils.parseSubscription(" https://example.com/sub?t=1#My%20Sub "));
        assertEquals("import sub", ProfileUrlUtils.parseSubscription("https://example.com/sub").name);
    }

    @Test
    public void installLinksCarryTheirUrlAndName() {
        // The url parameter's percent escapes are undone, and the name's + becomes a space, as in
        // form decoding.
        SubscriptionInstallConfig config = ProfileUrlUtils.parseSubscription(
                "clash://install-config?url=https%3A%2F%2Fsub.example.org%2Fs%3Fa%3D1&name=Work+Nodes");
        assertEquals(new SubscriptionInstallConfig("Work Nodes", "https://sub.example.org/s?a=1", "clash.meta"), config);
    }

    @Test
    public void unsafeOrUnsupportedLinksAreDropped() {
        assertNull(ProfileUrlUtils.parseSubscription("http://example.com/sub#Name"));
        // U+202E is the right-to-left override character, so a link that could display differently
        // from its real text is refused.
        assertNull(ProfileUrlUtils.parseSubscription("https://example.com/a\u202Eb"));
        assertNull(ProfileUrlUtils.parseSubscription("clash://install-config?url=http%3A%2F%2Fexample.com"));
        assertNull(ProfileUrlUtils.parseSubscription("clash://other?url=https%3A%2F%2Fexample.com"));
        assertNull(ProfileUrlUtils.parseSubscription("not a url"));
    }
}
