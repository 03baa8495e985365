package unnamed;

/** Kotlin's collection count check under the name version A's list screen uses. */
public final class CollectionChecks {
    private CollectionChecks() {
    }

    /** {@code CollectionsKt.throwCountOverflow()}: throws the error for a count past {@code Integer.MAX_VALUE}. */
    public static void throwCountOverflow() {
        kotlin.collections.CollectionsKt.throwCountOverflow();
    }
}
