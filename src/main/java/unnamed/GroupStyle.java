package unnamed;

/** The looks of the cards the home screen groups its sections in. */
public enum GroupStyle {
    ContentCard,
    GroupLarge
}
