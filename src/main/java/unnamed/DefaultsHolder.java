package unnamed;

public final class DefaultsHolder {
    /**
     * Compared by identity against remembered values to detect a slot not yet written: androidx's
     * {@code Composer.Empty} (the decompiled code built its own, whose text is "Empty"), the same
     * object as version A's {@link na0#a}.
     */
    public static final Object sentinel = na0.a;
}
