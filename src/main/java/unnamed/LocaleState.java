package unnamed;

/** The composition locals in scope (androidx's {@code CompositionLocalMap}) under another descriptive name; {@link l23} is the one implementation. */
public interface LocaleState {
}
