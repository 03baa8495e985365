package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

/** foundation's {@code Box} under the name version A's DNS list lambdas use. */
public final class ContentBox {
    private ContentBox() {
    }

    /** {@code Box(modifier) { content() }}; the alignment is the default (always null where it is called). */
    @SuppressWarnings("unchecked")
    public static void render(Modifier modifier, Object alignment, Function3 content, Composer composer, int changed) {
        DnsSectionsKt.ContentBoxLayout(modifier, content, composer, 0);
    }
}
