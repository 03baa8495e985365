/*
 * Draws a shape background in two passes, a color fill and then an optional brush, before the
 * node's content. A RECTANGLE shape takes a direct rect path. Any other shape reuses an outline
 * cached by size, layout direction and shape, and recomputes it under read observation only when
 * one of those keys changes. When observed reads change, onObservedReadsChanged drops the cache
 * and requests a redraw. applySemantics exposes the shape and a supplier for the node.
 */
package unnamed;

public final class PainterNode extends ModifierNode implements DrawNode, ObserverNode, SemanticsNode {
    public ShapeOutline frameworkPainter;
    public long useIntrinsicSize;
    public PaintBrush image;
    public float alpha;
    public ShapeSpec colorFilter;
    public long cachedSize;
    public Direction cachedLayoutDirection;
    public ShapeOutline cachedPainter;
    public ShapeSpec cachedColorFilter;

    /**
     * Drops the cached outline and every key it was stored under, then invalidates drawing so that
     * draw runs again.
     */
    @Override
    public final void onObservedReadsChanged() {
        this.cachedSize = 9205357640488583168L;
        this.cachedLayoutDirection = null;
        this.cachedPainter = null;
        this.cachedColorFilter = null;
        Delay.invalidateDraw(this);
    }

    @Override
    public final void draw(NodeDrawScope scope) {
        if (this.colorFilter == Shapes.RECTANGLE) {
            // The color fill is skipped when useIntrinsicSize equals the color built from zero
            // components. The brush is then drawn on top with this.alpha.
            if (!ColorValue.areEqual(this.useIntrinsicSize, Colors.fromComponents(0.0f, 0.0f, 0.0f, 0.0f, ParametricCurveFunctions.unspecified))) {
                DrawingScope.fillColorRect(scope, this.useIntrinsicSize, 0L, 0L, 0.0f, null, 0, 126);
            }
            PaintBrush brush = this.image;
            if (brush != null) {
                DrawingScope.fillBrushRect(scope, brush, 0L, 0L, this.alpha, null, 118);
            }
        } else {
            DrawingScope canvasScope = scope.canvasScope;
            ShapeOutline outline;
            // Reuses the cached outline only when size, layout direction and shape all match the
            // values stored last time.
            if (SizeValue.areEqual(canvasScope.getSize(), this.cachedSize) && scope.getLayoutDirection() == this.cachedLayoutDirection && EqualityUtil.areEqual(this.cachedColorFilter, this.colorFilter)) {
                outline = this.cachedPainter;
                outline.getClass();
            } else {
                // Recomputes under observeReads, then reads frameworkPainter and resets it to
                // null. Each recompute must therefore set it again, and the getClass below throws
                // if it did not.
                RangeUtils.observeReads(this, new NodeTask(this, scope, (byte) 11));
                outline = this.frameworkPainter;
                this.frameworkPainter = null;
            }
            this.cachedPainter = outline;
            this.cachedSize = canvasScope.getSize();
            this.cachedLayoutDirection = scope.getLayoutDirection();
            this.cachedColorFilter = this.colorFilter;
            outline.getClass();
            if (!ColorValue.areEqual(this.useIntrinsicSize, Colors.fromComponents(0.0f, 0.0f, 0.0f, 0.0f, ParametricCurveFunctions.unspecified))) {
                OutlineOps.drawOutline(scope, outline, this.useIntrinsicSize);
            }
            PaintBrush brush = this.image;
            if (brush != null) {
                float alpha = this.alpha;
                if (outline instanceof RectangleOutline) {
                    FloatRect rect = ((RectangleOutline) outline).rect;
                    float left = rect.left;
                    float top = rect.top;
                    // Packs left into the high 32 bits and top into the low 32 bits to form the
                    // offset long, and uses the rect's size as the extent.
                    scope.drawBrushRect(brush, (((long) Float.floatToRawIntBits(left)) << 32) | (4294967295L & ((long) Float.floatToRawIntBits(top))), OutlineOps.sizeOf(rect), alpha, FillStyle.INSTANCE, 3);
                } else {
                    PathHandle path;
                    if (outline instanceof RoundedOutline) {
                        RoundedOutline roundedOutline = (RoundedOutline) outline;
                        path = roundedOutline.path;
                        if (path == null) {
                            CornerRect roundRect = roundedOutline.roundRect;
                            float top = roundRect.top;
                            float left = roundRect.left;
                            // Only the high half of topLeftRadius is read, and it is used for both
                            // halves of the corner radius, so every corner is drawn with that one
                            // value.
                            float radius = Float.intBitsToFloat((int) (roundRect.topLeftRadius >> 32));
                            long topLeft = (((long) Float.floatToRawIntBits(left)) << 32)
                                    | (4294967295L & ((long) Float.floatToRawIntBits(top)));
                            float width = roundRect.right - left;
                            float height = roundRect.bottom - top;
                            long size = (((long) Float.floatToRawIntBits(width)) << 32)
                                    | (4294967295L & ((long) Float.floatToRawIntBits(height)));
                            long radiusBits = Float.floatToRawIntBits(radius);
                            scope.drawBrushRoundRect(brush, topLeft, size, (Float.floatToRawIntBits(radius) & 4294967295L) | (radiusBits << 32), alpha, FillStyle.INSTANCE);
                        } else {
                            scope.drawBrushPath(path, brush, alpha, FillStyle.INSTANCE, 3);
                        }
                    } else {
                        if (!(outline instanceof PathOutline)) {
                            // An outline of any other type hits noWhenBranchMatched and returns
                            // before drawContent.
                            ContinuationErrors.noWhenBranchMatched();
                            return;
                        }
                        path = ((PathOutline) outline).path;
                        scope.drawBrushPath(path, brush, alpha, FillStyle.INSTANCE, 3);
                    }
                }
            }
        }
        // Content draws after the background, so it sits on top of it.
        scope.drawContent();
    }

    @Override
    public final void applySemantics(SemanticsConfig config) {
        // Publishes the shape. The NodeSupplier built from this node is stored under propertyKey.
        SemanticsProperties.setShape(config, this.colorFilter);
        NodeSupplier supplier = new NodeSupplier(this, (byte) 0);
        SemanticsKey key = SemanticsKeys.propertyKey;
        PropertyRef property = SemanticsProperties.properties[2];
        key.getClass();
        config.set(key, supplier);
    }

    @Override
    public final boolean mergesDescendants() {
        return false;
    }
}
