package unnamed;

/**
 * Version B's holder of the layout node setters ({@code ComposeUiNode}'s SetMeasurePolicy
 * {@link #P}, SetResolvedCompositionLocals {@link #O}, SetCompositeKeyHash {@link #Q}, SetModifier
 * {@link #N}) and the alignments of androidx's {@code Alignment} its code reads; each is version
 * A's object for the same thing.
 */
public final class c {
    public static final ml0 P = g4.F;
    public static final ml0 O = g4.E;
    public static final ml0 Q = g4.G;
    public static final ml0 N = g4.D;
    /** {@code Alignment.CenterVertically}. */
    public static final y40 v = g4.q;
    /** {@code Alignment.Top}. */
    public static final y40 u = new wu(androidx.compose.ui.Alignment.Companion.getTop());
    /** {@code Alignment.Start}. */
    public static final x40 x = g4.s;
    /** {@code Alignment.End}. */
    public static final x40 z = new vu(androidx.compose.ui.Alignment.Companion.getEnd());

    private c() {
    }
}
