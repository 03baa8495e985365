/*
 * Handler callback with two roles, chosen by type. Type 0 runs a DeferredAction when message 1
 * arrives. Any other type handles decode messages for a DecoderWorker. For a decode request it
 * rotates the camera frame, crops it to the worker's crop rectangle, and runs the decoder's reader
 * on the luminance data. It then posts success or failure, plus the possible result points mapped
 * back to frame coordinates, to the worker's result handler. After a decode attempt or a failed
 * preview, it posts a PreviewRequestTask to the camera handler so the next frame is requested.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.ArrayList;

import org.asterisk.zcc.ameta.R;

public final class BarcodeMessageCallback implements Handler.Callback {
    public final byte type;
    public final Object target;

    /**
     * type decides the branch in handleMessage and what target must be: a DeferredAction for 0, a
     * DecoderWorker for any other value.
     */
    public BarcodeMessageCallback(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        int i = message.what;
        switch (this.type) {
            case 0: {
                DeferredAction action = (DeferredAction) this.target;
                // Returning false lets the Handler treat every code other than 1 as unhandled.
                if (i != 1) {
                    return false;
                }
                action.perform();
                return true;
            }
            default: {
                DecoderWorker worker = (DecoderWorker) this.target;
                PreviewCallback previewCallback = (PreviewCallback) worker.previewCallback;
                CameraController camera = (CameraController) worker.camera;
                if (i == R.id.zxing_decode) {
                    SourceFrame sourceData = (SourceFrame) message.obj;
                    Handler handler = (Handler) worker.resultHandler;
                    long currentTimeMillis = System.currentTimeMillis();
                    // The worker's current crop rectangle is also stored on the frame. The crop
                    // below and the later point mapping therefore use the same rectangle.
                    Rect cropRect = sourceData.cropRect = (Rect) worker.cropRect;
                    RawImage image = sourceData.image;
                    int dataWidth = image.width;
                    LuminanceImage source;
                    // With no crop rectangle, no source image is built, and the frame is reported
                    // as a failed decode.
                    if (cropRect == null) {
                        source = null;
                    } else {
                        int rotation = sourceData.rotation;
                        byte[] data = image.data;
                        int dataHeight = image.height;
                        // Rotate the frame into display orientation before cropping
                        if (rotation == 90) {
                            // For 90 degrees, output row x is column x read from bottom to top.
                            // Output width is dataHeight and height is dataWidth. For example, a
                            // frame 2 wide and 3 tall starts with data[4], data[2], data[0] and
                            // becomes 3 wide and 2 tall.
                            byte[] rotated = new byte[dataWidth * dataHeight];
                            int index = 0;
                            for (int x = 0; x < dataWidth; x++) {
                                for (int y = dataHeight - 1; y >= 0; y--) {
                                    rotated[index] = data[y * dataWidth + x];
                                    index++;
                                }
                            }
                            image = new RawImage(rotated, dataHeight, dataWidth);
                        } else if (rotation == 180) {
                            // For 180 degrees, reversing the whole array flips both axes. Pixel k
                            // lands at size - 1 - k, and the dimensions stay the same.
                            int size = dataWidth * dataHeight;
                            byte[] rotated = new byte[size];
                            int index = size - 1;
                            for (int k = 0; k < size; k++) {
                                rotated[index] = data[k];
                                index--;
                            }
                            image = new RawImage(rotated, dataWidth, dataHeight);
                        } else if (rotation == 270) {
                            // For 270 degrees, the column walk is the same as for 90, but it fills
                            // the array from the end backwards. This gives the 90-degree result
                            // turned upside down, with the dimensions swapped in the same way.
                            int size = dataWidth * dataHeight;
                            byte[] rotated = new byte[size];
                            int index = size - 1;
                            for (int x = 0; x < dataWidth; x++) {
                                for (int y = dataHeight - 1; y >= 0; y--) {
                                    rotated[index] = data[y * dataWidth + x];
                                    index--;
                                }
                            }
                            image = new RawImage(rotated, dataHeight, dataWidth);
                        }
                        // Any other rotation, such as 0, leaves the frame unrotated. Either way
                        // the crop is applied to the possibly rotated image, so it must fit inside
                        // that image or arraycopy throws.
                        Rect crop = sourceData.cropRect;
                        byte[] imageData = image.data;
                        int width = crop.width();
                        int height = crop.height();
                        int top = crop.top;
                        byte[] cropped = new byte[width * height];
                        int rowWidth = image.width;
                        // Copying starts at the crop's top-left pixel and moves one full image row
                        // per crop row. For example, crop left 10 and top 5 in a 100-wide image
                        // starts at offset 510, then 610, and so on.
                        int inputOffset = top * rowWidth + crop.left;
                        for (int row = 0; row < height; row++) {
                            System.arraycopy(imageData, inputOffset, cropped, row * width, width);
                            inputOffset += rowWidth;
                        }
                        // The cropped buffer is tightly packed, so the crop width and height are
                        // passed for both pairs of dimensions.
                        source = new LuminanceImage(cropped, width, height, width, height);
                    }
                    DecodeResult result = null;
                    if (source != null) {
                        FrameDecoder frameDecoder = (FrameDecoder) worker.decoder;
                        BinaryImage bitmap = frameDecoder.toBitmap(source);
                        BarcodeReader reader = frameDecoder.reader;
                        // The point list is cleared before decoding, so what is sent later belongs
                        // to this decode attempt.
                        frameDecoder.possibleResultPoints.clear();
                        try {
                            // The reader's readers are set up on first use, with no hints.
                            if (reader.readers == null) {
                                reader.setHints(null);
                            }
                            result = reader.decodeInternal(bitmap);
                        } catch (Exception e) {
                            result = null;
                        } finally {
                            reader.reset();
                        }
                    }
                    if (result != null) {
                        Log.d("z21", "Found barcode in " + (System.currentTimeMillis() - currentTimeMillis) + " ms");
                        if (handler != null) {
                            BarcodeOutcome outcome = new BarcodeOutcome();
                            outcome.result = result;
                            outcome.sourceFrame = sourceData;
                            // The success message carries both the result and its source frame in
                            // a BarcodeOutcome, with an empty Bundle attached.
                            Message obtain = Message.obtain(handler, R.id.zxing_decode_succeeded, outcome);
                            obtain.setData(new Bundle());
                            obtain.sendToTarget();
                        }
                    } else if (handler != null) {
                        Message obtain2 = Message.obtain(handler, R.id.zxing_decode_failed);
                        obtain2.sendToTarget();
                    }
                    if (handler != null) {
                        FrameDecoder pointDecoder = (FrameDecoder) worker.decoder;
                        ArrayList arrayList = new ArrayList(pointDecoder.possibleResultPoints);
                        ArrayList points = new ArrayList(arrayList.size());
                        // Map result points from the cropped frame back to frame coordinates
                        for (Object next : arrayList) {
                            DetectedPoint point = (DetectedPoint) next;
                            float frameWidth = dataWidth;
                            // Points are in cropped-image coordinates, so adding the crop's left
                            // and top moves them into frame coordinates. A mirrored frame then
                            // flips x across the unrotated frame width; for example, x 30 in a
                            // 640-wide frame becomes 610.
                            float x = (point.x * 1.0F) + sourceData.cropRect.left;
                            float y = (point.y * 1.0F) + sourceData.cropRect.top;
                            float mirroredX = sourceData.mirrored ? frameWidth - x : x;
                            points.add(new DetectedPoint(mirroredX, y));
                        }
                        Message obtain3 = Message.obtain(handler, R.id.zxing_possible_result_points, points);
                        obtain3.sendToTarget();
                    }
                    // The next preview frame is requested whether or not this frame decoded, so
                    // scanning continues after a miss.
                    camera.handler.post(new PreviewRequestTask(camera, previewCallback, (byte) 0));
                } else if (i == R.id.zxing_preview_failed) {
                    // A failed preview also triggers a new request, so one bad frame does not stop
                    // further preview requests.
                    camera.handler.post(new PreviewRequestTask(camera, previewCallback, (byte) 0));
                }
                // Every message that reaches the worker branch is reported as handled, including
                // codes it does not recognize.
                return true;
            }
        }
    }
}
