package unnamed;

/**
 * A composition local (androidx's {@code CompositionLocal}) under the descriptive name; its value,
 * in the form the decompiled code reads it, comes from {@link GroupComposer#consume}.
 */
public abstract class CompositionKey {
    /** The value in scope at the composer's current position. */
    public abstract Object current(ComposerDelegate composer);
}
