/*
 * Mutable set of text layout settings held in public fields, with the constructor setting nonzero
 * starting values for some of them.
 */
package unnamed;

public final class TextLayoutParams {
    public float alpha;
    public ColorsType colors;
    public GradientType brush;
    public int endIndex;
    public boolean enabled;
    public int gravityMode;
    public LayoutStateType layoutState;
    public long lastUpdateTime;
    public float lineSpacing;
    public int maxLines;
    public float minWidth;
    public ShapeType shape;
    public int startIndex;
    public TextStyleType textStyle;
    public float weight;
    public boolean visible;

    public TextLayoutParams() {
        // The fields not assigned here keep Java defaults: colors, brush, shape, layoutState and
        // textStyle start null, startIndex and endIndex start at 0, and visible starts false.
        lastUpdateTime = -1L;
        alpha = 0.0f;
        minWidth = Float.MAX_VALUE;
        maxLines = -1;
        enabled = false;
        lineSpacing = 0.0f;
        weight = -1.0f;
        gravityMode = -1;
    }

}
