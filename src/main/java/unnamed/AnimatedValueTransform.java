/*
 * Implements two StreamAction lambdas, chosen by the branch field that each constructor sets.
 * Branch 0 writes alpha, scale and transform origin into a GraphicsLayerState. It multiplies
 * animated values from three locators by the tracker's override values when tracking is on and the
 * matching flag is set, and stores the results on the tracker. Branch 1 maps an OriginMode to an
 * OriginValue, picking among the given origin, the layer spec's style, the node's style and the
 * tracker's last origin.
 */
package unnamed;

import kotlin.Unit;

public final class AnimatedValueTransform extends LambdaBase implements StreamAction {
    /**
     * 0 selects the graphics-layer writer and 1 the origin resolver; what the three Object fields
     * hold depends on it.
     */
    public final int branch;
    public final LayerAnimationTracker holder;
    public final Object animationValue;
    public final Object animationSource;
    public final Object animationOwner;

    /**
     * Builds the branch-0 writer; here the Object fields hold the alpha, scale and origin sources
     * that writeTo casts to Locator.
     */
    public AnimatedValueTransform(LayerAnimationTracker tracker, StateSource alphaSource, StateSource scaleSource, StateSource originSource) {
        super(1);
        this.branch = 0;
        this.holder = tracker;
        this.animationValue = alphaSource;
        this.animationSource = scaleSource;
        this.animationOwner = originSource;
    }

    @Override // unnamed.StreamAction
    public final Object writeTo(Object obj) {
        long j;
        int i = this.branch;
        Object obj2 = this.animationSource;
        Object obj3 = this.animationValue;
        LayerAnimationTracker tracker = this.holder;
        Object obj4 = this.animationOwner;
        switch (i) {
            case 0:
                GraphicsLayerState graphicsLayerState = (GraphicsLayerState) obj;
                Locator alphaLocator = (Locator) obj3;
                // A missing locator gives 1.0, and so does an inactive override, so for example
                // animated 0.5 times override 0.8 gives alpha 0.4.
                float floatValue = alphaLocator != null ? ((Number) alphaLocator.getValue()).floatValue() : 1.0f;
                LayerOverrides overrides = tracker.overrides;
                FloatHolder scaleHolder = overrides.scaleValue;
                float g = floatValue * ((tracker.isTracking() && ((Boolean) overrides.alphaOverridden.getValue()).booleanValue()) ? overrides.alphaValue.getFloat() : 1.0f);
                // lastAlpha is updated only while tracking, so it keeps the last value applied
                // under tracking.
                if (tracker.isTracking()) {
                    tracker.lastAlpha = g;
                }
                graphicsLayerState.setAlpha(g);
                Locator scaleLocator = (Locator) obj2;
                float floatValue2 = scaleLocator != null ? ((Number) scaleLocator.getValue()).floatValue() : 1.0f;
                boolean z = tracker.isTracking() && ((Boolean) overrides.scaleOverridden.getValue()).booleanValue();
                float g2 = floatValue2 * (z ? scaleHolder.getFloat() : 1.0f);
                if (tracker.isTracking()) {
                    tracker.lastScale = g2;
                    if (z) {
                        scaleHolder.getFloat();
                    }
                    if (z) {
                        // The recorder is created on the first overridden scale frame and kept on
                        // the tracker for later frames.
                        ValueRecorder recorder = tracker.scaleRecorder;
                        if (recorder == null) {
                            recorder = new ValueRecorder(false);
                            tracker.scaleRecorder = recorder;
                        }
                        ClockSource clockSource = Clocks.MONOTONIC;
                        long j2 = tracker.startTime;
                        // The time elapsed since tracker.startTime becomes the timestamp of this
                        // scale sample.
                        long a = MonotonicClock.now();
                        // true when the start mark is Long.MAX_VALUE or Long.MIN_VALUE
                        if ((1L | (j2 - 1L)) == Long.MAX_VALUE) {
                            j = DurationMath.negate(AppUiUtils.signedInfinity(j2));
                        } else {
                            j = AppUiUtils.subtractDuration(a, j2);
                        }
                        long j3 = j;
                        // With the low bit set and a finite value, the value is shifted right by
                        // one; otherwise it is converted to milliseconds by DurationMath.toUnit.
                        // For example, 2001 with the low bit set becomes 1000.
                        boolean z2 = (((int) j3) & 1) == 1;
                        if (z2 && !DurationMath.isInfinite(j3)) {
                            j3 >>= 1;
                        } else {
                            j3 = DurationMath.toUnit(j3, TimeUnit2.MILLISECONDS);
                        }
                        // Each sample pairs that timestamp with the final scale g2, including the
                        // override factor.
                        recorder.record(j3, g2);
                    }
                }
                // One factor drives both axes, so scaling stays uniform.
                graphicsLayerState.setScaleX(g2);
                graphicsLayerState.setScaleY(g2);
                Locator originLocator = (Locator) obj4;
                // Unlike alpha and scale, the origin is replaced outright, not multiplied, when
                // tracking and the origin override flag are on.
                long j4 = originLocator != null ? ((OriginValue) originLocator.getValue()).packed : OriginValue.DEFAULT;
                boolean b = tracker.isTracking();
                ToggleState originToggle = overrides.originOverridden;
                if (b && ((Boolean) originToggle.getValue()).booleanValue()) {
                    j4 = ((OriginValue) overrides.originValue.getValue()).packed;
                }
                if (tracker.isTracking()) {
                    tracker.lastOrigin = j4;
                }
                graphicsLayerState.setTransformOrigin(j4);
                return Unit.INSTANCE;
            default:
                OriginMode mode = (OriginMode) obj;
                int ordinal = mode.ordinal();
                OriginValue originValue = null;
                // Ordinal 0 prefers the layer spec's style origin, then the node's; 1 takes the
                // origin given to the constructor; 2 takes the node's style origin or falls back
                // to tracker.lastOrigin; any other ordinal goes to Checks.noBranchMatched.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Checks.noBranchMatched();
                            return originValue;
                        } else {
                            OriginSpec spec = ((LayerNode) obj4).style.origin;
                            if (spec != null) {
                                j = spec.value;
                            } else {
                                j = tracker.lastOrigin;
                            }
                            originValue = new OriginValue(j);
                        }
                    } else {
                        originValue = (OriginValue) obj3;
                    }
                } else {
                    OriginSpec spec2 = ((LayerSpec) obj2).style.origin;
                    if (spec2 != null) {
                        originValue = new OriginValue(spec2.value);
                    } else {
                        OriginSpec spec3 = ((LayerNode) obj4).style.origin;
                        if (spec3 != null) {
                            originValue = new OriginValue(spec3.value);
                        }
                    }
                }
                // A null result from ordinal 0 or 1 falls back to OriginValue.DEFAULT, so those
                // paths never return null.
                if (originValue != null) {
                    j = originValue.packed;
                } else {
                    j = OriginValue.DEFAULT;
                }
                return new OriginValue(j);
        }
    }

    /**
     * Builds the branch-1 resolver; the fields hold an OriginValue, LayerSpec and LayerNode here,
     * unlike the branch-0 constructor.
     */
    public AnimatedValueTransform(OriginValue origin, LayerSpec layerSpec, LayerNode layerNode, LayerAnimationTracker tracker) {
        super(1);
        this.branch = 1;
        this.animationValue = origin;
        this.animationSource = layerSpec;
        this.animationOwner = layerNode;
        this.holder = tracker;
    }
}
