package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import org.asterisk.zcc.ameta.R;

/**
 * A click listener whose {@code kind} picks what a click does. Kind 2 is the QR scanner's album
 * button: it asks another app for an image, whose result comes back to the activity's
 * onActivityResult under {@link #PICK_IMAGE_REQUEST}.
 */
public final class ToolbarClickListener implements View.OnClickListener {
    /** The request code PortraitQrCaptureActivity.onActivityResult handles. */
    public static final int PICK_IMAGE_REQUEST = 2001;

    public final int kind;
    public final Object capture;

    public ToolbarClickListener(int kind, Object capture) {
        this.kind = kind;
        this.capture = capture;
    }

    @Override
    public void onClick(View view) {
        if (kind != 2) {
            throw new IllegalArgumentException("ToolbarClickListener kind " + kind);
        }
        Activity activity = (Activity) capture;
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            activity.startActivityForResult(pick, PICK_IMAGE_REQUEST);
        } catch (ActivityNotFoundException noPicker) {
            Toast.makeText(activity, activity.getString(R.string.qr_scan_no_image_picker), Toast.LENGTH_SHORT).show();
        }
    }
}
