package unnamed;

import java.util.Set;

/**
 * Combines Set with fp1 and adds no members of its own.
 */
public interface ObservableSet extends Set, fp1 {
}
