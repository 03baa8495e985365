/*
 * Draws a white, bold, condensed label on a canvas laid out as a 24-unit square grid scaled by
 * density. The text is stretched to a requested height and then squeezed to fit a 23-unit width.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Icon;

public final class IconTextRenderer {
   public Icon icon;
   public Runnable callback;
   public final Paint paint;
   public final Rect bounds;
   public final int textSize;

   public IconTextRenderer(float density) {
      // textSize is the square's side in pixels; for example density 2.0 gives 48.
      this.textSize = MathUtil.roundToInt(density * 24.0F);
      Paint paint = new Paint(1);
      paint.setColor(-1);
      paint.setTypeface(Typeface.create("sans-serif-condensed", 1));
      this.paint = paint;
      this.bounds = new Rect();
   }

   public final void drawText(Canvas canvas, String text, float left, float top) {
      // pSize is pixels per grid unit: 2.0 in that example, so maxWidth is 46 pixels.
      float pSize = (float)this.textSize / 24.0F;
      float maxWidth = 23.0F * pSize;
      // The target height is the span from left to top in grid units, converted to pixels.
      float targetHeight = (top - left) * pSize;
      Paint paint = this.paint;
      paint.setTextScaleX(1.0F);
      paint.setTextSize(targetHeight);
      Rect bounds = this.bounds;
      paint.getTextBounds(text, 0, text.length(), bounds);
      float currentSize = paint.getTextSize();
      // Measured glyph height is not the same as the text size, so the size is rescaled once to
      // make the bounds height match the target.
      float factorH = targetHeight / (float)bounds.height();
      paint.setTextSize(currentSize * factorH);
      paint.getTextBounds(text, 0, text.length(), bounds);
      // Text that is too wide is first narrowed with text scale X, but never below 0.8; if it is
      // still too wide, the size shrinks by the same ratio, which also lowers the height.
      if ((float)bounds.width() > maxWidth) {
         float scaleX = maxWidth / (float)bounds.width();
         paint.setTextScaleX(Math.max(0.8F, scaleX));
         paint.getTextBounds(text, 0, text.length(), bounds);
         if ((float)bounds.width() > maxWidth) {
            float currentSize2 = paint.getTextSize();
            float scaleW = maxWidth / (float)bounds.width();
            paint.setTextSize(currentSize2 * scaleW);
            paint.getTextBounds(text, 0, text.length(), bounds);
         }
      }

      // Centres the text horizontally within textSize pixels, correcting for bounds.left, and
      // vertically on the midpoint of left and top.
      float x = ((float)this.textSize - (float)bounds.width()) / 2.0F - (float)bounds.left;
      float y = (left + top) * pSize / 2.0F - bounds.exactCenterY();
      canvas.drawText(text, x, y, paint);
   }
}
