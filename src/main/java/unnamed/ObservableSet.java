package unnamed;

import java.util.Set;

/**
 * Combines Set with kotlin's KMutableSet marker and adds no members of its own.
 */
public interface ObservableSet extends Set, kotlin.jvm.internal.markers.KMutableSet {
}
