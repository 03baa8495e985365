/*
 * Interface whose implementers supply start time, duration, delay and progress; defaults supply
 * minimum size, scale, radius and a packed 48 by 48 default size.
 */
package unnamed;

public interface SizeSpec {
    default float getMinSize() {
        return Float.MAX_VALUE;
    }

    default float getScale() {
        return 2.0f;
    }

    default float getRadius() {
        return 16.0f;
    }

    default long getDefaultSize() {
        return androidx.compose.ui.geometry.SizeKt.Size(48.0f, 48.0f);
    }

    long getStartTime();

    long getDuration();

    long getDelay();

    float getProgress();
}
