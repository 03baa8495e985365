package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Decides which zip entries an archive file system keeps (a Kotlin (String) -> Boolean);
 * {@code kind} picks the rule. Kind 23 keeps every entry except compiled classes (names ending in
 * ".class", in any case), as a class path's resource view does.
 */
public final class EntryFilter implements Function1<Object, Boolean> {
    public final int kind;

    public EntryFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object entryName) {
        if (kind != 23) {
            throw new IllegalArgumentException("EntryFilter kind " + kind);
        }
        return !StringsKt.endsWith((String) entryName, ".class", true);
    }
}
