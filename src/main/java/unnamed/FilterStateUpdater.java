/*
 * Turns a single new value into an updated FilterState. The mode chosen at construction decides
 * which of the fifteen value positions of FilterState.copy receives the incoming value. The
 * resulting copy is handed to the inner function. All other positions get placeholders (false,
 * null or 0), and the final mask argument tells them apart from the supplied one. Every branch
 * returns UnitValue.INSTANCE after forwarding.
 */
package unnamed;

import java.util.List;

public final class FilterStateUpdater implements kotlin.jvm.functions.Function1 {
    /**
     * Modes 0 to 13 pick a specific position; every other value falls to the default branch, which
     * writes the last list position.
     */
    public final byte mode;
    public final kotlin.jvm.functions.Function1 inner;
    public final FilterState state;

    public FilterStateUpdater(kotlin.jvm.functions.Function1 inner, FilterState state, byte mode) {
        this.mode = mode;
        this.inner = inner;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        kotlin.Unit done = kotlin.Unit.INSTANCE;
        // Mask rule used in every branch: all fifteen low bits (0x7FFF = 32767) are set except the
        // bit whose index equals the position carrying the new value, counted from 0 after the
        // state argument.
        switch (this.mode) {
            case 0: {
                // Lists in modes 0, 1, 13 and the default pass through distinct (repeats dropped) and
                // CollectionUtils.toList first; modes 2, 4 and 6 forward the list as received.
                List list = (List) value;
                // Rejects a null list with NullPointerException before any copy is made.
                list.getClass();
                List normalized = CollectionUtils.toList(kotlin.collections.CollectionsKt.distinct(list));
                // The value sits at position 11, so the mask is 32767 - 2048 = 30719.
                this.inner.invoke(FilterState.copy(this.state, false, false, false, false, false, null, null, null, 0, 0, 0, normalized, null, null, null, 30719));
                return done;
            }
            case 1: {
                List list = (List) value;
                list.getClass();
                List normalized = CollectionUtils.toList(kotlin.collections.CollectionsKt.distinct(list));
                this.inner.invoke(FilterState.copy(this.state, false, false, false, false, false, null, null, null, 0, 0, 0, null, normalized, null, null, 28671));
                return done;
            }
            case 2: {
                List list = (List) value;
                list.getClass();
                this.inner.invoke(FilterState.copy(this.state, false, false, false, false, false, list, null, null, 0, 0, 0, null, null, null, null, 32735));
                return done;
            }
            case 3: {
                // Unboxing throws NullPointerException for null; position 8 gives mask 32767 - 256
                // = 32511.
                int intValue = (Integer) value;
                this.inner.invoke(FilterState.copy(this.state, false, false, false, false, false, null, null, null, intValue, 0, 0, null, null, null, null, 32511));
                return done;
            }
            case 4: {
                List list = (List) value;
                list.getClass();
                this.inner.invoke(FilterState.copy(this.state, false, false, false, false, false, null, list, null, 0, 0, 0, null, null, null, null, 32703));
                return done;
            }
            case 5: {
                int intValue = (Integer) value;
                this.inner.invoke(FilterState.copy(this.state, false, false, false, false, false, null, null, null, 0, intValue, 0, null, null, null, null, 32255));
                return done;
            }
            case 6: {
                List list = (List) value;
                list.getClass();
                this.inner.invoke(FilterState.copy(this.state, false, false, false, false, false, null, null, list, 0, 0, 0, null, null, null, null, 32639));
                return done;
            }
            case 7: {
                int intValue = (Integer) value;
                this.inner.invoke(FilterState.copy(this.state, false, false, false, false, false, null, null, null, 0, 0, intValue, null, null, null, null, 31743));
                return done;
            }
            case 8: {
                // Position 0 is the first boolean, so only bit 0 is cleared, giving 32766.
                boolean booleanValue = (Boolean) value;
                this.inner.invoke(FilterState.copy(this.state, booleanValue, false, false, false, false, null, null, null, 0, 0, 0, null, null, null, null, 32766));
                return done;
            }
            case 9: {
                boolean booleanValue = (Boolean) value;
                this.inner.invoke(FilterState.copy(this.state, false, booleanValue, false, false, false, null, null, null, 0, 0, 0, null, null, null, null, 32765));
                return done;
            }
            case 10: {
                boolean booleanValue = (Boolean) value;
                this.inner.invoke(FilterState.copy(this.state, false, false, booleanValue, false, false, null, null, null, 0, 0, 0, null, null, null, null, 32763));
                return done;
            }
            case 11: {
                boolean booleanValue = (Boolean) value;
                this.inner.invoke(FilterState.copy(this.state, false, false, false, booleanValue, false, null, null, null, 0, 0, 0, null, null, null, null, 32759));
                return done;
            }
            case 12: {
                boolean booleanValue = (Boolean) value;
                this.inner.invoke(FilterState.copy(this.state, false, false, false, false, booleanValue, null, null, null, 0, 0, 0, null, null, null, null, 32751));
                return done;
            }
            case 13: {
                List list = (List) value;
                list.getClass();
                List normalized = CollectionUtils.toList(kotlin.collections.CollectionsKt.distinct(list));
                // Position 13 gives 32767 - 8192 = 24575.
                this.inner.invoke(FilterState.copy(this.state, false, false, false, false, false, null, null, null, 0, 0, 0, null, null, normalized, null, 24575));
                return done;
            }
            default: {
                List list = (List) value;
                list.getClass();
                List normalized = CollectionUtils.toList(kotlin.collections.CollectionsKt.distinct(list));
                // Position 14 gives 32767 - 16384 = 16383.
                this.inner.invoke(FilterState.copy(this.state, false, false, false, false, false, null, null, null, 0, 0, 0, null, null, null, normalized, 16383));
                return done;
            }
        }
    }
}
