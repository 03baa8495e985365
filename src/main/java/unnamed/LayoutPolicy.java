package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** A layout node's measure policy (androidx's {@link MeasurePolicy}) under the descriptive name; {@link k70} and {@link c52} are ones. */
public interface LayoutPolicy extends MeasurePolicy {
}
