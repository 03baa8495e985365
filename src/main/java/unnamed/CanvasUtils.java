/*
 * Wraps android.graphics.Canvas in o6: createCanvas draws onto the bitmap returned by
 * cd5.q(image), and getCanvas unwraps it, requiring an o6.
 */
package unnamed;

import android.graphics.Canvas;

public abstract class CanvasUtils {

   public static final Canvas sharedCanvas = new Canvas();


   public static final o6 createCanvas(q9 image) {
      o6 canvas = new o6();
      canvas.a = new Canvas(cd5.q(image));
      return canvas;
   }

   public static final Canvas getCanvas(nc0 canvas) {
      return ((o6)canvas).a;
   }
}
