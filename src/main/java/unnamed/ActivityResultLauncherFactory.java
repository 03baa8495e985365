package unnamed;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.MainActivity;

import com.journeyapps.barcodescanner.ScanIntentResult;

/**
 * MainActivity's activity result callbacks (androidx.activity.result.ActivityResultCallback):
 * each kind hands the result of one launcher to the holder waiting for it.
 * 0 file picker and 1 image picker: the picked Uri (or null) to the two pickers;
 * 2 new document: its Uri (or null) to the document creator;
 * 3 activity for result: whether it ended with RESULT_OK, to the intent requester;
 * 4 camera permission: the grant, and 5 QR scan: the scanned text (or null), to the scanner.
 */
public final class ActivityResultLauncherFactory implements ActivityResultCallback<Object> {
    private final MainActivity activity;
    private final int kind;

    public ActivityResultLauncherFactory(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        switch (kind) {
            case 0:
                activity.viewStateHolder.deliver(result);
                break;
            case 1:
                activity.secondViewStateHolder.deliver(result);
                break;
            case 2:
                activity.navigationHolder.deliver(result);
                break;
            case 3:
                activity.backHandler.deliver(((ActivityResult) result).getResultCode() == Activity.RESULT_OK);
                break;
            case 4:
                activity.launcherSet.deliverPermission(Boolean.TRUE.equals(result));
                break;
            case 5:
                activity.launcherSet.deliverScan(((ScanIntentResult) result).getContents());
                break;
            default:
                throw new IllegalStateException("Unknown result callback kind " + kind);
        }
    }
}
