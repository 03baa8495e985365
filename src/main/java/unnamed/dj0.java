package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Version B's name for a Column's measure policy (androidx's columnMeasurePolicy); version A's
 * {@link k70} is the one implementation.
 */
public interface dj0 extends MeasurePolicy {
}
