package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Version B's name for a Row's measure policy (androidx's rowMeasurePolicy); version A's
 * {@link dq3} is the one implementation.
 */
public interface zx4 extends MeasurePolicy {
}
