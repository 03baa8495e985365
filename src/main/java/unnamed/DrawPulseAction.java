/*
 * Draw lambda with three behaviors chosen by kind. Kind 0 fills the area with a color interpolated
 * from start to end at the animation's progress, using an alpha that rises and then falls. Kind 1
 * wraps a kind 0 copy in a DrawLambda and returns what drawWithContent gives back. Any other kind
 * draws two rings from a PulseState, passing start for the first ring and end for the second.
 */
package unnamed;

public final class DrawPulseAction implements Func1 {
    public final long start;
    public final long end;
    public final byte kind;
    public final Object source;

    public DrawPulseAction(Object pulse, long style, long durationMs, byte kind) {
        this.kind = kind;
        this.source = pulse;
        this.start = style;
        this.end = durationMs;
    }

    @Override
    public final Object invoke(Object scope) {
        byte kind = this.kind;
        UnitValue up = UnitValue.INSTANCE;
        Object p = this.source;
        switch (kind) {
            case 0: {
                AnimatedValue source = (AnimatedValue) p;
                PaintScope cacheDrawScope = (PaintScope)scope;
                Number motionRange = (Number) source.getValue();
                // The animated value is clamped to 0..1 first, so overshooting animations cannot
                // extrapolate the color or push alpha out of range.
                float progress = MathUtils.clamp(motionRange.floatValue(), 0.0F, 1.0F);
                // Fade in over the first 35% of the animation, then fade out
                float fade = progress <= 0.35F ? progress / 0.35F : (1.0F - progress) / 0.65F;
                long currentPosition = ColorMath.lerp(start, end, progress);
                float alpha = MathUtils.clamp(fade, 0.0F, 1.0F);
                // Peak opacity is 0.12 at full fade; fade 0.5, for example, gives 0.06.
                float alphaMul2 = alpha * 0.12F;
                PaintScope.drawRectDefault(cacheDrawScope, currentPosition, 0, 0, alphaMul2, null, 0, 118);
                return up;
            }
            case 1: {
                AnimatedValue source = (AnimatedValue) p;
                DrawCacheScope cacheScope = (DrawCacheScope) scope;
                // Builds a kind 0 copy with the same source and colors, so the content lambda
                // reads the animated value each time it draws.
                DrawPulseAction action = new DrawPulseAction(source, start, end, (byte) 0);
                DrawLambda drawLambda = new DrawLambda(action, (byte) 1);
                Object mask = cacheScope.drawWithContent(drawLambda);
                return mask;
            }
            default: {
                PulseState pulse = (PulseState) p;
                PaintScope cacheDrawScope = (PaintScope)scope;
                // Rings are drawn only when pulse.count is non-zero. Both use the stroke width
                // converted from UiComponents.STROKE_WIDTH and the same fixed 0.34F argument.
                if (pulse.count != 0) {
                    float strokeWidth = cacheDrawScope.toPx(UiComponents.STROKE_WIDTH);
                    PulseDrawing.drawRing(cacheDrawScope, pulse.first, start, strokeWidth, 0.34F);
                    PulseDrawing.drawRing(cacheDrawScope, pulse.second, end, strokeWidth, 0.34F);
                }
                return up;
            }
        }
    }
}
