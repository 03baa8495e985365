package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.client.android.Intents;

import features.mihomo.qr.PortraitQrCaptureActivity;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.Dispatchers;

import org.asterisk.zcc.ameta.R;

/**
 * A two-argument suspend lambda (taking the scope) that handles an image picked in
 * PortraitQrCaptureActivity; {@code kind} picks the body. Kind 11 runs on the activity's main
 * scope: it decodes the QR code on the IO dispatcher (kind 12), then returns the text to the
 * scan's caller as a scan result and closes the scanner, or, when the image holds no code, says
 * so in a toast and leaves the scanner running. Kind 12 is the decode itself, which logs a
 * failure and gives null rather than throwing.
 */
public final class ImagePickTask extends SuspendLambda implements TwoArgAction {
    private static final String TAG = "PortraitQrCapture";

    public final Object capture;
    public final Object argument;
    public final int kind;
    public Object scope;
    public int label;

    /** capture: the activity; argument: the picked image's Uri. */
    public ImagePickTask(Object capture, Object argument, Continuation completion, int kind) {
        super(2, completion);
        this.capture = capture;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return startWith(scope, completion);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        ImagePickTask task = new ImagePickTask(capture, argument, completion, kind);
        task.scope = value;
        return task;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        PortraitQrCaptureActivity activity = (PortraitQrCaptureActivity) capture;
        Uri uri = (Uri) argument;
        switch (kind) {
            case 11: {
                Object text;
                switch (label) {
                    case 0:
                        ContinuationChecks.throwOnFailure(result);
                        label = 1;
                        text = e24.W(Dispatchers.getIO(), new ImagePickTask(activity, uri, null, 12), this);
                        if (text == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                            return text;
                        }
                        break;
                    case 1:
                        ContinuationChecks.throwOnFailure(result);
                        text = result;
                        break;
                    default:
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine");
                        return null;
                }
                if (text == null) {
                    Toast.makeText(activity, activity.getString(R.string.qr_scan_no_code_found), Toast.LENGTH_SHORT).show();
                    return Unit.INSTANCE;
                }
                // The same extras a live scan returns, so zxing's ScanContract reads it alike.
                Intent data = new Intent(Intents.Scan.ACTION);
                data.putExtra(Intents.Scan.RESULT, (String) text);
                data.putExtra(Intents.Scan.RESULT_FORMAT, BarcodeFormat.QR_CODE.toString());
                activity.setResult(Activity.RESULT_OK, data);
                activity.finish();
                return Unit.INSTANCE;
            }
            case 12: {
                if (label != 0) {
                    Checks.illegalState("call to 'resume' before 'invoke' with coroutine");
                }
                ContinuationChecks.throwOnFailure(result);
                QrCaptureHelper helper = (QrCaptureHelper) activity.lazyScope.getValue();
                try {
                    return helper.decode(uri);
                } catch (Exception | OutOfMemoryError error) {
                    Log.w(TAG, "Failed to decode QR code from selected image: " + uri, error);
                    return null;
                }
            }
            default:
                throw new IllegalArgumentException("ImagePickTask kind " + kind);
        }
    }
}
