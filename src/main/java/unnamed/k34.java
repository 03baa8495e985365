package unnamed;

/**
 * The resting positions of a bottom sheet (as material3's {@code SheetValue}): hidden, fully
 * expanded, or partially expanded (half the screen at most).
 */
public enum k34 {
    Hidden,
    Expanded,
    PartiallyExpanded
}
