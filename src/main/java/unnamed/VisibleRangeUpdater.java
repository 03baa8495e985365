/*
 * Tracks the index span seen across range events: the start of the first event is kept in
 * firstIndex, and the end of every event plus one goes into lastIndex. Both variant branches do
 * the same work and return an empty string.
 */
package unnamed;

public final class VisibleRangeUpdater implements StreamAction {

    public final int variant;
    public final MutableCounter firstIndex;
    public final MutableCounter lastIndex;

    public VisibleRangeUpdater(MutableCounter mutableCounter, MutableCounter mutableCounter2, int variant) {
        this.variant = variant;
        this.firstIndex = mutableCounter;
        this.lastIndex = mutableCounter2;
    }

    @Override
    public final Object writeTo(Object object) {
        int variant = this.variant;
        MutableCounter lastIndex = this.lastIndex;
        MutableCounter firstIndex = this.firstIndex;
        RangeEvent event = (RangeEvent) object;
        switch (variant) {
            case 0:
                // -1 means no event has been seen yet. Events 3..7 then 5..9 leave firstIndex at 3
                // and lastIndex at 10, an exclusive end.
                if (firstIndex.count == -1) {
                    firstIndex.count = event.getRange().first;
                }
                lastIndex.count = event.getRange().last + 1;
                return "";
            default:
                if (firstIndex.count == -1) {
                    firstIndex.count = event.getRange().first;
                }
                lastIndex.count = event.getRange().last + 1;
                return "";
        }
    }
}
