/*
 * Contract for a filter that reports whether it is active and whether it accepts an item.
 */
package unnamed;

public interface ItemFilter {
    boolean isActive();

    boolean accepts(FilterTarget item);
}
