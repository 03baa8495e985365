package system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import app.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The dialer's secret code, delivered as Android does to the receivers the manifest declares for it. */
@RunWith(RobolectricTestRunner.class)
public class SecretCodeReceiverTest {
    private static Intent dialed(String code) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent("android.telephony.action.SECRET_CODE", Uri.parse("android_secret_code://" + code));
        // The dialer sends the code to each receiver whose filter matches it.
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(intent, 0);
        for (ResolveInfo receiver : receivers) {
            ((BroadcastReceiver) Class.forName(receiver.activityInfo.name).getDeclaredConstructor().newInstance()).onReceive(app, intent);
        }
        // getNextStartedActivity removes the intent it returns and gives null when nothing was
        // started, so each call sees only activities started since the previous one.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void theProgramsCodeOpensTheMainActivityAndOthersDoNothing() throws Exception {
        Intent started = dialed("260608");
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(Intent.ACTION_MAIN, started.getAction());
        assertNull(dialed("1234"));
    }
}
