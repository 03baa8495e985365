package unnamed;

/** The sizes a switch card is drawn at. */
public enum CardSize {
    Small,
    Large
}
