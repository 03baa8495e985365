/*
 * Extends the embedded barcode CaptureActivity for portrait scanning. initializeContent makes the
 * framing box a square of 72% of the screen's shorter side, hides the laser and adds a round
 * button at the top of the content root. Image-pick results with request code 2001 are handled by
 * launching ImagePickTask on a per-activity coroutine scope, which onDestroy cancels.
 * attachBaseContext wraps the base context in the locale read from stored settings before anything
 * else runs.
 */
package features.mihomo.qr;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.journeyapps.barcodescanner.CaptureActivity;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import org.asterisk.zcc.ameta.R;

import unnamed.ConfigBuilder;
import unnamed.ContextWrapperUtil;
import unnamed.CoroutineScope2;
import unnamed.CoroutineScopeFactory;
import unnamed.DispatcherSet;
import unnamed.EqualityUtil;
import unnamed.ImagePickTask;
import unnamed.LayoutPostRunnable;
import unnamed.LazyHolder;
import unnamed.MathUtil;
import unnamed.ScaffoldHelper;
import unnamed.SizeValue;
import unnamed.SwitchLambda;
import unnamed.ToolbarClickListener;
import unnamed.UiHelpersKt;

public final class PortraitQrCaptureActivity extends CaptureActivity {

    /**
     * Belongs to this activity and is cancelled in onDestroy, so image tasks launched from
     * onActivityResult stop with the activity.
     */
    public final CoroutineScope2 scope = CoroutineScopeFactory.create(
            EqualityUtil.plus(UiHelpersKt.defaultEmptyState(), DispatcherSet.INSTANCE.immediate)
    );
    public final LazyHolder lazyScope = new LazyHolder(new SwitchLambda(15, this));

    public static final int DEFAULT_COMPOSE_UI_FLAGS = 0;

    @Override
    public final DecoratedBarcodeView initializeContent() {
        DecoratedBarcodeView barcodeView = super.initializeContent();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Example: a 1080x2340 screen gives a smaller side of 1080, and 1080 * 0.72 = 777.6 rounds
        // to a 778 px square box.
        int smallerSide = Math.min(metrics.widthPixels, metrics.heightPixels);
        int boxSide = MathUtil.roundToInt(smallerSide * 0.72f);
        barcodeView.getBarcodeView().setFramingRectSize(new SizeValue(boxSide, boxSide));
        barcodeView.getViewFinder().setLaserVisibility(false);

        // android.R.id.content is the activity's FrameLayout content root, so the button is drawn
        // above the scanner view.
        FrameLayout root = (FrameLayout) findViewById(android.R.id.content);
        TextView button = new TextView(this);
        button.setText(getString(R.string.qr_scan_album_button));
        button.setContentDescription(getString(R.string.qr_scan_choose_image));
        button.setGravity(Gravity.CENTER);
        button.setTextSize(16f);
        button.setTypeface(button.getTypeface(), Typeface.BOLD);
        button.setTextColor(0xFFFFFFFF);

        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        // Alpha 77 of 255 is about 30% black behind the white bold label.
        background.setColor(Color.argb(77, 0, 0, 0));
        background.setStroke(dpToPx(1), Color.argb(96, 255, 255, 255));
        button.setBackground(background);
        button.setElevation(dpToPx(6));
        button.setClickable(true);
        button.setFocusable(true);
        button.setOnClickListener(new ToolbarClickListener(2, this));

        // Width and height are the same 92 dp, so the OVAL background is drawn as a circle,
        // centred horizontally at the top.
        FrameLayout.LayoutParams buttonParams = new FrameLayout.LayoutParams(
                dpToPx(92),
                dpToPx(92),
                Gravity.TOP | Gravity.CENTER_HORIZONTAL
        );
        root.addView(button, buttonParams);

        // Queued with post, so it runs on the UI thread after this method returns rather than
        // during content setup; it receives the button, the root and the box side.
        root.post(new LayoutPostRunnable(button, this, root, boxSide));

        return barcodeView;
    }

    @Override
    public final void attachBaseContext(Context context) {
        context.getClass();
        // Runs before onCreate, so every later getString in this activity (the button text
        // included) resolves in the stored languageMode locale.
        super.attachBaseContext(ContextWrapperUtil.wrapLocale(context, new ConfigBuilder(context, 5).read().languageMode));
    }

    /**
     * Rounds dp times screen density; for example, 92 dp at density 2.75 gives 253 px.
     */
    public final int dpToPx(int dp) {
        return MathUtil.roundToInt(dp * getResources().getDisplayMetrics().density);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 2001 is handled here; every other code goes to CaptureActivity.
        if (requestCode != 2001) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }

        Uri uri = data != null ? data.getData() : null;
        // A cancelled pick, or a result with no data or no URI, is ignored and scanning continues.
        if (resultCode != Activity.RESULT_OK || uri == null) {
            return;
        }

        ScaffoldHelper.launch(scope, null, null, new ImagePickTask(this, uri, null, 11), 3);
    }

    @Override
    public final void onDestroy() {
        // Cancelled before super.onDestroy so pending tasks stop before the activity is torn down.
        CoroutineScopeFactory.cancel(scope, null);
        super.onDestroy();
    }
}
