/*
 * Holds observable references to layout coordinates, a track layout and a zoom value, and answers
 * whether a packed position lands on a line of that layout and which offset it maps to. Each query
 * first clamps the position into bounds derived from the first item and the selection reference
 * (toZonedTime), then converts it with OffsetMath.toLocal and asks the layout's lines. While no
 * layout is stored, isInRange returns false and indexAt returns -1.
 */
package unnamed;

public final class TimelineHitTester implements ZoomProvider {
    
    public final MutableStateValue firstRef;
    
    public final MutableStateValue lastRef;
    
    public final MutableStateValue selectionRef;
    
    public final ObservableValue trackStore;
    
    public final ObservableValue trackRef;
    
    public final CacheBuffer cache;
    
    public final MutableStateValue zoomState;
    
    public CallbackFunction callback;
    
    public TimelineHitTester() {
        this.trackStore = new ObservableValue();
        // trackRef is the same object as trackStore, so both fields read and observe one value.
        this.trackRef = trackStore;
        EqualityPolicy policy = EqualityPolicy.DEFAULT_POLICY;
        this.firstRef = new MutableStateValue(null, policy);
        this.lastRef = new MutableStateValue(null, policy);
        this.selectionRef = new MutableStateValue(null, policy);
        // Zoom starts at 0 and lives in a snapshot state, so getZoom reads the current value each
        // time.
        this.zoomState = SnapshotStates.mutableStateOf(new DpValue(0.0F));
        this.cache = new CacheBuffer();
    }
    
    public final Coordinates getFirstItem() {
        return (Coordinates) this.firstRef.getValue();
    }
    
    /**
     * True only when a layout exists and the converted position's high-half float lies inside the
     * picked line's left and right bounds, both inclusive.
     */
    public final boolean isInRange(long packedTime) {
        TrackLayout layout = getTrackLayout();
        if (layout != null) {
            long scaled = OffsetMath.toLocal(this, toZonedTime(packedTime));
            // The low 32 bits are reinterpreted as float bits; that float picks the line index
            // through lineAt.
            float time = Float.intBitsToFloat((int) (scaled & 0xFFFFFFFFL));
            int index = layout.lines.lineAt(time);
            // An arithmetic shift followed by an int cast keeps exactly the high 32 bits, which
            // are then read as the float checked against the line's bounds.
            int y = (int) (scaled >> 32);
            if (Float.intBitsToFloat(y) >= layout.lineLeft(index) && Float.intBitsToFloat(y) <= layout.lineRight(index)) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final float getZoom() {
        return ((DpValue) this.zoomState.getValue()).value;
    }
    
    /**
     * Reads selectionRef, not lastRef, so the "last" item seen by toZonedTime is whatever the
     * selection reference holds.
     */
    public final Coordinates getLastItem() {
        return (Coordinates) this.selectionRef.getValue();
    }
    
    public final TrackLayout getTrackLayout() {
        return (TrackLayout) this.trackRef.getValue();
    }
    
    /**
     * With applyZone false the position skips clamping and goes straight to toLocal, so it may
     * fall outside the first item's bounds.
     */
    public final int indexAt(long packedTime, boolean applyZone) {
        TrackLayout layout = getTrackLayout();
        if (layout == null) {
            return -1;
        }
        long scaled = OffsetMath.toLocal(this, applyZone ? toZonedTime(packedTime) : packedTime);
        return layout.lines.offsetAt(scaled);
    }
    
    /**
     * The zone is Bounds.ZERO unless the first item exists and is attached, a selection item
     * exists, and boundsOf returns non-null. In every other case, including a detached first item,
     * the position is clamped into Bounds.ZERO.
     */
    public final long toZonedTime(long packedTime) {
        Coordinates first = getFirstItem();
        Bounds zone = Bounds.ZERO;
        if (first != null) {
            Bounds baseZone;
            if (first.isAttached()) {
                Coordinates last = getLastItem();
                baseZone = last != null ? last.boundsOf(first, true) : null;
            } else {
                baseZone = zone;
            }
            if (baseZone != null) {
                zone = baseZone;
            }
        }
        return OffsetMath.coerceIn(packedTime, zone);
    }
}
