package unnamed;

import com.journeyapps.barcodescanner.Size;

/**
 * A width and height in pixels, as zxing-android-embedded's {@link Size}: the scanner's framing
 * box size that PortraitQrCaptureActivity gives to {@code BarcodeView.setFramingRectSize}.
 */
public final class SizeValue extends Size {
    public SizeValue(int width, int height) {
        super(width, height);
    }
}
