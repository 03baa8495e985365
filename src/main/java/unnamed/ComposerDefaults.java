package unnamed;

/** The composer's empty-slot marker (androidx's {@code Composer.Empty}) under a descriptive name: the same object as version A's {@link na0#a}. */
public final class ComposerDefaults {
    public static final Object EMPTY = na0.a;
    /** {@link #EMPTY} under the name UiUtils reads it by. */
    public static final Object empty = EMPTY;

    private ComposerDefaults() {
    }
}
