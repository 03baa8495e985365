package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.asterisk.zcc.ameta.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.MainScreenTest;

/**
 * The program's start as Android runs it: the Application, then the launcher activity, which
 * shows the main screen and acts on the profile link it was started with. The start writes the
 * screen to the PNG named by the start.png property (target/screen.png by default).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgramStartTest {
  @After
  public void drain() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void theApplicationStartsAndTheMainScreenShows() throws Exception {
    assertTrue(RuntimeEnvironment.getApplication() instanceof AsteriskApplication);
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    List<String> texts = MainScreenTest.texts(activity);
    assertTrue(texts.toString(), texts.containsAll(List.of("Home", "Configurations", "Proxies", "Settings", "Disabled")));
    View decor = activity.getWindow().getDecorView();
    Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
    decor.draw(new Canvas(bitmap));
    File png = new File(System.getProperty("start.png", "target/screen.png"));
    try (FileOutputStream out = new FileOutputStream(png)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }

  @Test
  public void profileLinksReachTheirTaskAndOthersAreDropped() throws Exception {
    start("https://example.com/sub#Name");
    assertNull(ShadowToast.getTextOfLatestToast());

    // An install link whose url is not https is supported but holds no valid configuration.
    start("clash://install-config?url=http%3A%2F%2Flocalhost%2Fsub");
    assertEquals(
        RuntimeEnvironment.getApplication().getString(R.string.subscription_install_config_invalid),
        ShadowToast.getTextOfLatestToast());

    // A valid install link reaches the install task, which reports the failed fetch.
    start("clash://install-config?url=https%3A%2F%2Flocalhost%3A1%2Fsub&name=Work");
    String reported = ShadowToast.getTextOfLatestToast();
    assertTrue(reported, !reported.equals(
        RuntimeEnvironment.getApplication().getString(R.string.subscription_install_config_invalid)));
  }

  private static void start(String link) throws InterruptedException {
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
    Robolectric.buildActivity(MainActivity.class, intent).setup();
    // The tasks run in the application scope and post their message to the main thread.
    for (int round = 0; round < 20; round++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(50);
    }
  }
}
