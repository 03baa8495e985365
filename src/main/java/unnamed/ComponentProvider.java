package unnamed;

import android.content.pm.PackageManager;

import androidx.lifecycle.Lifecycle;

import kotlin.jvm.functions.Function0;

import app.AsteriskApplication;
import app.MainActivity;

import com.journeyapps.barcodescanner.ScanOptions;

import features.mihomo.qr.PortraitQrCaptureActivity;

/**
 * MainActivity's provider lambdas (Kotlin `() -> T`), one class for several kinds:
 * 5, 8, 9, 10, 13: whether the activity is at least STARTED, so a holder may show another
 * activity now (the scanner, the two pickers, the document creator, the intent requester);
 * 6: whether the camera permission is held; 7: the ScanOptions of a QR scan;
 * 11: the notifier that shows messages (lazy errorNotifier); 12: the loader that installs a
 * subscription profile (lazy subscription updater).
 */
public final class ComponentProvider implements Function0<Object> {
    private final MainActivity activity;
    private final int kind;

    public ComponentProvider(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 5:
            case 8:
            case 9:
            case 10:
            case 13:
                return activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
            case 6:
                return activity.checkSelfPermission("android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED;
            case 7:
                // QR codes only, in the portrait capture screen, orientation not locked, no beep,
                // no prompt text.
                return new ScanOptions()
                        .setDesiredBarcodeFormats(ScanOptions.QR_CODE)
                        .setCaptureActivity(PortraitQrCaptureActivity.class)
                        .setOrientationLocked(false)
                        .setBeepEnabled(false)
                        .setPrompt("");
            case 11:
                return new ErrorNotifier(activity);
            case 12: {
                AsteriskApplication application = (AsteriskApplication) activity.getApplication();
                return new ProfileLoader(application.getComponent(), new ProfileImporter(application),
                        (CacheDirHolder) application.cacheManager$delegate.getValue());
            }
            default:
                throw new IllegalStateException("Unknown provider kind " + kind);
        }
    }
}
