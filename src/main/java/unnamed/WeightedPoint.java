/*
 * A zxing ResultPoint whose x and y go to the superclass, with an extra float weight kept here.
 */
package unnamed;

public final class WeightedPoint extends com.google.zxing.ResultPoint {
    public final float weight;

    public WeightedPoint(float x, float y, float weight) {
        super(x, y);
        this.weight = weight;
    }
}
