package unnamed;

/** Kotlin's == on objects under another name the decompiled code uses (see ContextElementsKt). */
public final class Equality {
    private Equality() {}

    /** True when both are null or first.equals(second). */
    public static boolean areEqual(Object first, Object second) {
        return ContextElementsKt.areEqual(first, second);
    }
}
