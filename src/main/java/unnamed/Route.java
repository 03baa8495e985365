package unnamed;

/** The screens that report themselves as the one on show ({@link HomeHelpers#setRoute}). */
public enum Route {
    Home
}
