/*
 * Exercises Prinenix.init in a process where nothing has run yet. home() fails before init, and a
 * relative home is rejected. The first absolute home is canonicalised and kept, and a later init
 * with another directory changes nothing. The default state is then queried without any profile
 * load, and it shows rule mode and a DIRECT proxy.
 */
package prinenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Init in a fresh process (surefire forks one per test class): the first call decides home. */
@RunWith(RobolectricTestRunner.class)
public class PrinenixInitTest {
  @Test
  public void initStartsTheDefaultProfileOnceAndReportsWhyItFails() throws Exception {
    IllegalStateException missing = assertThrows(IllegalStateException.class, Prinenix::home);
    assertEquals("Prinenix.init is required", missing.getMessage());
    IllegalArgumentException relative =
        assertThrows(IllegalArgumentException.class, () -> Prinenix.init("home", "", 0, null));
    assertEquals("home must be absolute", relative.getMessage());

    // The "a/../" segment shows that init stores the canonical path, not the string it was given.
    File home = new File(Files.createTempDirectory("prinenix").toFile(), "a/../home");
    Prinenix.init(home.getPath(), "", 0, null);
    assertEquals(home.getCanonicalPath(), Prinenix.home());
    // A second init is ignored, so home stays the first directory.
    Prinenix.init(Files.createTempDirectory("other").toString(), "", 0, null);
    assertEquals(home.getCanonicalPath(), Prinenix.home());

    assertFalse(Prinenix.coreVersion().isEmpty());
    assertTrue(new JSONObject(Prinenix.capabilities()).length() > 0);
    assertEquals("rule", new JSONObject(Prinenix.queryTunnelState()).getString("mode"));
    assertTrue(new JSONObject(Prinenix.queryProxies()).getJSONObject("proxies").has("DIRECT"));
  }
}
