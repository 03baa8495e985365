package unnamed;

import androidx.compose.ui.Alignment;

/**
 * The layout node setters ({@code ComposeUiNode}'s SetMeasurePolicy, SetResolvedCompositionLocals,
 * SetCompositeKeyHash, SetModifier) and {@code Alignment.Start} under the descriptive names: the
 * same objects as version A's {@link g4}; and {@code Alignment.CenterStart}.
 */
public final class NodeSetters {
    public static final k90 SET_MEASURE_POLICY = g4.F;
    public static final k90 SET_LOCALS = g4.E;
    public static final k90 SET_KEY_HASH = g4.G;
    public static final k90 SET_MODIFIER = g4.D;
    /** {@code Alignment.Start}. */
    public static final vu START_ALIGNMENT = g4.s;
    /** {@code Alignment.CenterStart}. */
    public static final Alignment CENTER_START = Alignment.Companion.getCenterStart();

    private NodeSetters() {
    }
}
