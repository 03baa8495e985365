// A string resource read inside its own replace group (the inlined stringResource call of a when branch), as version A's raw-mode section reads it.
package unnamed;

import androidx.compose.runtime.Composer;

public final class GroupedStrings {
    private GroupedStrings() {
    }

    /** startReplaceGroup(key), the string of id, endReplaceGroup(). */
    public static String groupedString(Composer composer, int key, int id, Composer composer2, boolean node) {
        composer.startReplaceGroup(key);
        String text = StringResolver.getStringRes(id, composer2);
        composer.endReplaceGroup();
        return text;
    }
}
