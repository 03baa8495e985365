package unnamed;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import features.mihomo.qr.PortraitQrCaptureActivity;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Reads a QR code out of an image the user picked instead of scanning live. Built once, on first
 * use, by PortraitQrCaptureActivity (its lazy holder, SwitchLambda case 15); the image task
 * ({@link ImagePickTask}) calls {@link #decode} off the main thread.
 */
public final class QrCaptureHelper {
    /** Longest side the image is decoded at; larger images are sampled down by powers of two. */
    private static final int MAX_SIDE = 2048;

    public final PortraitQrCaptureActivity activity;
    private final MultiFormatReader reader = new MultiFormatReader();

    public QrCaptureHelper(PortraitQrCaptureActivity activity) {
        this.activity = activity;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        // Light codes on a dark background are tried too.
        hints.put(DecodeHintType.ALSO_INVERTED, Boolean.TRUE);
        reader.setHints(hints);
    }

    /**
     * The text of the QR code in the image at uri, or null when the image holds none. Throws
     * IOException when the image cannot be read or decoded as a bitmap.
     */
    public synchronized String decode(Uri uri) throws IOException {
        Bitmap bitmap = load(uri);
        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            LuminanceSource source = new RGBLuminanceSource(width, height, pixels);
            // The hybrid binarizer suits photos; the global one can still read small or evenly lit
            // codes that the hybrid one misses.
            String text = read(new BinaryBitmap(new HybridBinarizer(source)));
            return text != null ? text : read(new BinaryBitmap(new GlobalHistogramBinarizer(source)));
        } finally {
            bitmap.recycle();
        }
    }

    private String read(BinaryBitmap image) {
        try {
            Result result = reader.decodeWithState(image);
            return result.getText();
        } catch (ReaderException notFound) {
            return null;
        } finally {
            reader.reset();
        }
    }

    /** The image at uri, sampled down so that its longer side is at most MAX_SIDE. */
    private Bitmap load(Uri uri) throws IOException {
        ContentResolver resolver = activity.getContentResolver();
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = open(resolver, uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("Not an image: " + uri);
        }
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap bitmap;
        try (InputStream in = open(resolver, uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("Cannot decode image: " + uri);
        }
        return bitmap;
    }

    private static InputStream open(ContentResolver resolver, Uri uri) throws FileNotFoundException {
        InputStream in = resolver.openInputStream(uri);
        if (in == null) {
            throw new FileNotFoundException("No content at " + uri);
        }
        return in;
    }
}
