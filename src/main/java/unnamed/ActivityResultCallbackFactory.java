package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import com.journeyapps.barcodescanner.ScanContract;

/**
 * The activity result contracts MainActivity registers, one class for several kinds (an
 * androidx.activity.result.contract.ActivityResultContract); each kind hands on to the real
 * contract:
 * 0 CreateDocument (title in, new document Uri out),
 * 1 GetContent (MIME type in, picked Uri out),
 * 2 RequestPermission (permission in, granted Boolean out),
 * 3 StartActivityForResult (Intent in, ActivityResult out),
 * 4 zxing's ScanContract (ScanOptions in, ScanIntentResult out).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ActivityResultCallbackFactory extends ActivityResultContract<Object, Object> {
    private final ActivityResultContract delegate;

    public ActivityResultCallbackFactory(int kind) {
        switch (kind) {
            case 0:
                delegate = new ActivityResultContracts.CreateDocument("*/*");
                break;
            case 1:
                delegate = new ActivityResultContracts.GetContent();
                break;
            case 2:
                delegate = new ActivityResultContracts.RequestPermission();
                break;
            case 3:
                delegate = new ActivityResultContracts.StartActivityForResult();
                break;
            case 4:
                delegate = new ScanContract();
                break;
            default:
                throw new IllegalArgumentException("Unknown contract kind " + kind);
        }
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return delegate.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return delegate.parseResult(resultCode, intent);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return delegate.getSynchronousResult(context, input);
    }
}
