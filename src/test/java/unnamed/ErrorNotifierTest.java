/*
 * Tests ErrorNotifier's suspend calls with a Result continuation. On the main thread showMessage
 * shows its toast and returns Unit at once. From another thread it returns the suspension marker,
 * and the toast and the resume with Unit happen only once the main looper runs. showError picks
 * its text from the exception, the fallback or the type name.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import unnamed.CoroutineTaskPartsTest.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** ErrorNotifier shows its messages as toasts, made on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class ErrorNotifierTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void showMessageOnTheMainThreadShowsAToastAtOnce() {
        Result done = new Result();
        // Called on the test thread, which Robolectric runs as the main thread, so there is no
        // suspension.
        Object outcome = new ErrorNotifier(app).showMessage("Profile saved", done);
        assertSame(Unit.INSTANCE, outcome);
        assertEquals("Profile saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void showMessageFromAnotherThreadWaitsForTheMainThread() throws Exception {
        ErrorNotifier notifier = new ErrorNotifier(app);
        Result done = new Result();
        AtomicReference<Object> first = new AtomicReference<>();
        Thread worker = new Thread(() -> first.set(notifier.showMessage("From a worker", done)));
        worker.start();
        worker.join();
        // The worker gets the suspension marker, and no toast exists yet because the main looper
        // has not run.
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), first.get());
        assertNull(ShadowToast.getTextOfLatestToast());
        // Running the main looper shows the queued toast and resumes the continuation with Unit.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("From a worker", ShadowToast.getTextOfLatestToast());
        assertSame(Unit.INSTANCE, done.value.get());
    }

    @Test
    public void showErrorPicksTheTextToShow() {
        ErrorNotifier notifier = new ErrorNotifier(app);
        notifier.showError(new IOException("Bad YAML at line 3"), "Import failed", new Result());
        assertEquals("Bad YAML at line 3", ShadowToast.getTextOfLatestToast());
        // A blank message falls back to the given text; when both are blank, the exception's
        // simple class name is shown.
        notifier.showError(new IOException("  "), "Import failed", new Result());
        assertEquals("Import failed", ShadowToast.getTextOfLatestToast());
        notifier.showError(new IOException(), " ", new Result());
        assertEquals("IOException", ShadowToast.getTextOfLatestToast());
        // An UnknownHostException as the cause replaces the message with the app's unknown-host
        // string.
        notifier.showError(new IllegalStateException("wrapped", new UnknownHostException("sub.example.org")), null,
                new Result());
        assertEquals(app.getString(org.asterisk.zcc.ameta.R.string.error_unknown_host),
                ShadowToast.getTextOfLatestToast());
    }
}
