package unnamed;

/**
 * One set of values a screen scaffold is handed (ActionRunner kind 0 keeps the latest in
 * {@link ScaffoldState#valuesState}). Nothing in the program reads members of it yet, so it
 * carries none.
 */
public final class ScaffoldValues {
}
