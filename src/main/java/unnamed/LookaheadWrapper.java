/*
 * Holds lookahead measurement and placement state for one coordinator: a packed offset, the last
 * measure result, and a copy of its alignment lines. Neighbours are reached through wrapped.inner
 * and wrapped.outer, each asked for its own lookahead delegate. Placement goes from placeAt to
 * setPosition, which records the offset, invalidates parent data, notifies, and then captures the
 * measure result. A result must therefore have been set through setMeasureResult before placement.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LookaheadWrapper extends PlaceableBase implements tv2 {
    public final CoordinatorNode wrapped;
    public long measuredOffset;
    public final LookaheadCoordinates lookaheadDelegate;
    public zv2 lookaheadResult;
    /**
     * Copy of the last result's alignment lines. It is created lazily the first time the lines
     * change and is reused afterwards.
     */
    public LinkedHashMap measuredCache;
    public final ObjectBuffer scratchBuffer;

    public LookaheadWrapper(CoordinatorNode coordinator) {
        this.wrapped = coordinator;
        this.measuredOffset = 0L;
        this.lookaheadDelegate = new LookaheadCoordinates(this);
        ObjectBuffer sharedEmpty = ObjectBuffers.EMPTY;
        this.scratchBuffer = new ObjectBuffer();
    }

    @Override
    public final boolean isAttached() {
        return true;
    }

    @Override
    public final PlaceableBase getPreviousWrapper() {
        CoordinatorNode inner = this.wrapped.inner;
        if (inner != null) {
            return inner.lookaheadDelegate();
        }
        return null;
    }

    @Override
    public final LayoutCoords getLookaheadDelegate() {
        return this.lookaheadDelegate;
    }

    @Override
    public final boolean hasMeasureResult() {
        return this.lookaheadResult != null;
    }

    @Override
    public final UiNode getNodeCoordinator() {
        return this.wrapped.layoutNode;
    }

    @Override
    public final zv2 getMeasureResult() {
        zv2 measureResult = this.lookaheadResult;
        if (measureResult == null) {
            throw FieldUtil.stateError("LookaheadDelegate has not been measured yet when measureResult is requested.");
        }
        return measureResult;
    }

    @Override
    public final PlaceableBase getNextWrapper() {
        CoordinatorNode outer = this.wrapped.outer;
        if (outer != null) {
            return outer.lookaheadDelegate();
        }
        return null;
    }

    @Override
    public final long getPosition() {
        return this.measuredOffset;
    }

    @Override
    public final void placeAtOrigin() {
        placeAt(this.measuredOffset, 0.0f, null);
    }

    public final long packedSize() {
        // Width fills the high 32 bits and height the low 32; the mask stops a negative height
        // from spilling into the width half. For example, 100 by 50 packs to (100 << 32) | 50.
        return (((long) this.width) << 32) | (((long) this.height) & 4294967295L);
    }

    public void invalidateMeasureResult() {
        getMeasureResult().place();
    }

    @Override
    public final float getDensity() {
        return this.wrapped.density();
    }

    public final void setPosition(long position) {
        // Offset bookkeeping runs only when the packed offset really changes. The result is
        // captured on every call unless placingForAlignment is set, and getMeasureResult throws if
        // none was set.
        if (!FloatValue.same(this.measuredOffset, position)) {
            this.measuredOffset = position;
            CoordinatorNode coordinator = this.wrapped;
            LookaheadPass lookaheadPass = coordinator.layoutNode.layoutDelegate.lookaheadPass;
            if (lookaheadPass != null) {
                lookaheadPass.invalidateParentData();
            }
            PlaceableBase.notifyPositionChanged(coordinator);
        }
        if (!this.placingForAlignment) {
            captureResult(getMeasureResult());
        }
    }

    public final long distanceTo(LookaheadWrapper ancestor, boolean excludeMotion) {
        long offset = 0;
        LookaheadWrapper current = this;
        // Walks outward until it reaches ancestor, summing each offset except those placed under
        // motion when excludeMotion is true. An ancestor missing from the outer chain ends in a
        // NullPointerException from getClass.
        while (!current.equals(ancestor)) {
            if (!current.placedUnderMotion || !excludeMotion) {
                offset = FloatValue.plus(offset, current.measuredOffset);
            }
            CoordinatorNode outer = current.wrapped.outer;
            outer.getClass();
            current = outer.lookaheadDelegate();
            current.getClass();
        }
        return offset;
    }

    public final void setMeasureResult(zv2 measureResult) {
        if (measureResult != null) {
            // Size is packed the same way as packedSize; a null result measures as zero.
            setMeasuredSize(((long) measureResult.width()) << 32 | (measureResult.height() & 4294967295L));
        } else {
            setMeasuredSize(0L);
        }
        if (!EqualityUtil.areEqual(this.lookaheadResult, measureResult)) {
            if (measureResult != null) {
                Map map = this.measuredCache;
                // Lines are left alone when the old cache and the new lines are both empty, or
                // when they are equal. Otherwise an update is requested on the lookahead pass,
                // which must exist, and the cache is overwritten.
                if (!((map == null || map.isEmpty()) && measureResult.lines().isEmpty()) && !EqualityUtil.areEqual(measureResult.lines(), this.measuredCache)) {
                    LookaheadPass lookaheadPass = this.wrapped.layoutNode.layoutDelegate.lookaheadPass;
                    lookaheadPass.getClass();
                    lookaheadPass.alignmentLines.requestUpdate();
                    LinkedHashMap linkedHashMap = this.measuredCache;
                    if (linkedHashMap == null) {
                        linkedHashMap = new LinkedHashMap();
                        this.measuredCache = linkedHashMap;
                    }
                    linkedHashMap.clear();
                    linkedHashMap.putAll(measureResult.lines());
                }
            }
        }
        this.lookaheadResult = measureResult;
    }

    @Override
    public final FlowDirection getLayoutDirection() {
        return this.wrapped.layoutNode.layoutDirection;
    }

    @Override
    public final void placeAt(long position, float zIndex, dx1 layerBlock) {
        setPosition(position);
        // With shallowPlacing set, only the position is recorded and the result's place() is not
        // called.
        if (this.shallowPlacing) {
            return;
        }
        invalidateMeasureResult();
    }

    @Override
    public final Object getParentData() {
        return this.wrapped.parentData();
    }

    @Override
    public final float getFontScale() {
        return this.wrapped.fontScale();
    }
}
