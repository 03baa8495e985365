/*
 * Checks the portrait QR scanner's pick-from-album path under Robolectric with native graphics, so
 * real bitmaps can be drawn, saved and decoded. The image helper draws a QR code, or a blank
 * square, into a PNG in the app cache and returns its file URI. Tests pass that URI to the
 * activity's helper directly, or through onActivityResult with request code 2001, which the album
 * button test shows the activity uses. The result and toast tests pump the main looper with
 * awaitMain because decoding returns to the main thread only later.
 */
package features.mihomo.qr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.client.android.Intents;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileOutputStream;

import org.asterisk.zcc.ameta.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import unnamed.QrCaptureHelper;

/**
 * The QR scanner's album button: it asks for an image, and a picked image's QR code comes back
 * as the scan result (or a toast says there is none).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PortraitQrCaptureActivityTest {

    /** A PNG of a QR code holding text (white border, 8 px modules), or a blank one for null. */
    private static Uri image(String name, String text) throws Exception {
        // The square side is 400 px, and encode is asked for the same size, so the loops below map
        // one matrix cell to one pixel.
        int side = 400;
        Bitmap bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        if (text != null) {
            // QRCodeWriter scales the modules up to fit 400 by 400 and leaves the quiet zone
            // unset, so that border stays white from eraseColor.
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
            for (int y = 0; y < side; y++) {
                for (int x = 0; x < side; x++) {
                    if (matrix.get(x, y)) {
                        bitmap.setPixel(x, y, Color.BLACK);
                    }
                }
            }
        }
        // Each image goes into the application's cache directory, and a file with the same name is
        // overwritten.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect and the decoder sees
            // exactly the pixels drawn above.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    private static ActivityController<PortraitQrCaptureActivity> start() {
        // setup() runs create, start, resume and visible, so the views and the helper exist before
        // a test touches them.
        return Robolectric.buildActivity(PortraitQrCaptureActivity.class, new Intent()).setup();
    }

    /** Runs the main looper until the image task's IO step has come back, or a timeout. */
    private static void awaitMain(java.util.function.BooleanSupplier done) throws InterruptedException {
        // The loop makes at most 200 rounds of idle plus a 10 ms sleep, about two seconds, and
        // then gives up silently, leaving the failure to the assertion that follows.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void helperReadsTheQrCodeOfAnImage() throws Exception {
        PortraitQrCaptureActivity activity = start().get();
        // The helper is taken from the activity's lazyScope holder, so decoding can be tested
        // without going through the picker.
        QrCaptureHelper helper = (QrCaptureHelper) activity.lazyScope.getValue();
        assertEquals("https://sub.example.org/link?token=abc",
                helper.decode(image("code.png", "https://sub.example.org/link?token=abc")));
        // A blank white image holds no code, and decode answers null for it rather than throwing.
        assertEquals(null, helper.decode(image("blank.png", null)));
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp-mdpi")
    public void albumButtonAsksForAnImageAndSitsBelowTheBox() {
        PortraitQrCaptureActivity activity = start().get();
        FrameLayout root = activity.findViewById(android.R.id.content);
        // The button is expected to be the content root's last child, drawn on top of the scanner
        // views.
        View last = root.getChildAt(root.getChildCount() - 1);
        assertTrue(last instanceof TextView);
        TextView button = (TextView) last;
        assertEquals(activity.getString(R.string.qr_scan_album_button), button.getText().toString());
        // Idling lets the layout pass run, so root.getHeight() and the button's top margin are
        // final.
        shadowOf(Looper.getMainLooper()).idle();
        // With w360dp-h740dp-mdpi the display is 360 by 740 px, so the box side is round(360 ×
        // 0.72) = 259.
        int boxSide = Math.round(Math.min(activity.getResources().getDisplayMetrics().widthPixels,
                activity.getResources().getDisplayMetrics().heightPixels) * 0.72f);
        int top = ((FrameLayout.LayoutParams) button.getLayoutParams()).topMargin;
        // Centred box; the button goes 24 dp below it (density 1 here), or above it when there
        // is no room below.
        int boxTop = (root.getHeight() - boxSide) / 2;
        int below = boxTop + boxSide + 24;
        // For example, if the root were 740 px tall, boxTop = 240, below = 240 + 259 + 24 = 523,
        // and 523 + 92 = 615 fits within 740, so the top margin must be 523.
        int expected = below + 92 <= root.getHeight() ? below : Math.max(0, boxTop - 24 - 92);
        assertEquals(expected, top);
        // This makes sure the configuration takes the below-the-box branch and not the fallback
        // above the box.
        assertTrue(top > boxTop + boxSide);

        button.performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(request);
        assertEquals(2001, request.requestCode);
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        assertEquals("image/*", request.intent.getType());
    }

    @Test
    public void pickedImageWithACodeIsTheScanResult() throws Exception {
        PortraitQrCaptureActivity activity = start().get();
        Uri uri = image("pick.png", "clash://install-config?url=https%3A%2F%2Fsub.example.org%2Fa");
        // onActivityResult is called directly, as if the picker had returned this file URI with
        // RESULT_OK.
        activity.onActivityResult(2001, Activity.RESULT_OK, new Intent().setData(uri));
        // Finishing signals that the background decode has come back and the result intent has
        // been set.
        awaitMain(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        // The decoded text and its format travel under the ZXing Intents.Scan extras, so callers
        // read them the same way as for a camera scan.
        assertEquals("clash://install-config?url=https%3A%2F%2Fsub.example.org%2Fa", result.getStringExtra(Intents.Scan.RESULT));
        assertEquals("QR_CODE", result.getStringExtra(Intents.Scan.RESULT_FORMAT));
    }

    @Test
    public void pickedImageWithoutACodeSaysSoAndKeepsScanning() throws Exception {
        PortraitQrCaptureActivity activity = start().get();
        String expected = activity.getString(R.string.qr_scan_no_code_found);
        activity.onActivityResult(2001, Activity.RESULT_OK, new Intent().setData(image("none.png", null)));
        // The test waits for the toast with the no-code text, which is posted only after the IO
        // step.
        awaitMain(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void cancelledPickDoesNothing() {
        PortraitQrCaptureActivity activity = start().get();
        // A cancelled pick carries no data intent, so null is passed, and the activity must stay
        // open.
        activity.onActivityResult(2001, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
    }
}
