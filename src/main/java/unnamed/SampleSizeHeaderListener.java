/*
 * Picks a power-of-two sample size while an image header is decoded, so that the decoded longer
 * side ends up below 2048 pixels, after running the shared decoder configuration.
 */
package unnamed;

import android.graphics.ImageDecoder;

public final class SampleSizeHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    @Override
    public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        // Each getClass call throws NullPointerException on a null argument, so a missing decoder,
        // info or source fails here first.
        decoder.getClass();
        info.getClass();
        source.getClass();

        DecoderUtils.configure(decoder);

        int width = info.getSize().getWidth();
        int height = info.getSize().getHeight();

        int sampleSize = 1;

        // Example: 5000x3000 gives max 5000; 5000/2 = 2500 is not below 2048, so the size becomes
        // 2; 5000/4 = 1250 is, so 2 is kept. A zero or negative dimension leaves the size at 1.
        if (width > 0 && height > 0) {
            while (true) {
                int max = Math.max(width, height);
                int nextSize = sampleSize * 2;
                if (max / nextSize < 2048) {
                    break;
                }
                sampleSize = nextSize;
            }
        }

        decoder.setTargetSampleSize(sampleSize);
    }
}
