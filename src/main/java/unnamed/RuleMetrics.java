/*
 * Exposes a float scale, a long update time and a j90 shape.
 */
package unnamed;

public interface RuleMetrics
{
    float getScale();

    long getUpdatedAt();

    j90 getShape();
}
