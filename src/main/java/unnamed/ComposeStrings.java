package unnamed;

import androidx.compose.runtime.Composer;

/** stringResource inside its own replaceable group, and string concatenation, under the name UiUtils calls them by. */
public final class ComposeStrings {
    private ComposeStrings() {
    }

    /** {@code stringResource(id)} in a group of key groupKey (the code opens one per branch). */
    public static String stringResource(Composer composer, int groupKey, int id, Composer composer2, boolean unused) {
        ComposeBuilder c = ComposeBuilder.of(composer);
        c.startReplaceableGroup(groupKey);
        String text = StringResolver.getStringRes(id, c);
        c.endReplaceableGroup(false);
        return text;
    }

    /** a + b + c. */
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
