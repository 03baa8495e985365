package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import features.mihomo.qr.PortraitQrCaptureActivity;

/**
 * Posted by PortraitQrCaptureActivity once its views are laid out: moves the round album button
 * (added at the top centre of the content root) to just below the scanner's square framing box,
 * which the scanner centres in the root; when there is no room below, just above it instead.
 */
public final class LayoutPostRunnable implements Runnable {
    /** Gap between the framing box and the button, in dp. */
    private static final int GAP_DP = 24;

    public final View button;
    public final PortraitQrCaptureActivity activity;
    public final FrameLayout root;
    public final int boxSide;

    public LayoutPostRunnable(View button, PortraitQrCaptureActivity activity, FrameLayout root, int boxSide) {
        this.button = button;
        this.activity = activity;
        this.root = root;
        this.boxSide = boxSide;
    }

    @Override
    public void run() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) button.getLayoutParams();
        int rootHeight = root.getHeight();
        int buttonHeight = params.height > 0 ? params.height : button.getHeight();
        int gap = activity.dpToPx(GAP_DP);
        int boxTop = Math.max(0, (rootHeight - boxSide) / 2);
        int boxBottom = Math.min(rootHeight, boxTop + boxSide);
        int top = boxBottom + gap;
        if (top + buttonHeight > rootHeight) {
            top = Math.max(0, boxTop - gap - buttonHeight);
        }
        params.topMargin = top;
        button.setLayoutParams(params);
    }
}
