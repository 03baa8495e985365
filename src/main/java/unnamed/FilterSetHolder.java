/*
 * FilterSource that stores the given Set reference as excludedSet.
 */
package unnamed;

import java.util.Set;

public final class FilterSetHolder implements FilterSource {
    public final Set excludedSet;

    public FilterSetHolder(Set set) {
        this.excludedSet = set;
    }

}
