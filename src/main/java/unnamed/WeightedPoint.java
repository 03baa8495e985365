/*
 * An Event whose x and y go to the superclass, with an extra float weight kept here.
 */
package unnamed;

public final class WeightedPoint extends Event {
    public final float weight;

    public WeightedPoint(float x, float y, float weight) {
        super(x, y);
        this.weight = weight;
    }
}
