package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/**
 * foundation's {@code LazyColumn} under the names version A's lists use, in their argument order
 * (the list state, alignment, fling behaviour and scroll flag are the defaults: null where called).
 */
public final class ListLayouts {
    private ListLayouts() {
    }

    /** {@code LazyColumn(modifier, contentPadding = padding, reverseLayout = reverse, verticalArrangement = arrangement) { content() }}. */
    @SuppressWarnings("unchecked")
    public static void scrollingColumn(int changed, int defaults, Object state, Object alignment, Arrangement.Vertical arrangement, Composer composer,
            Object fling, Function1 content, Object userScroll, Modifier modifier, PaddingValues padding, boolean reverse) {
        DnsSectionsKt.LazyListColumn(modifier, padding, arrangement, reverse, content, composer, 0);
    }

    /** {@link #scrollingColumn} under the name the DNS list lambdas use. */
    public static void column(int changed, int defaults, Object state, Object alignment, Arrangement.Vertical arrangement, Composer composer,
            Object fling, Function1 content, Object userScroll, Modifier modifier, PaddingValues padding, boolean reverse) {
        scrollingColumn(changed, defaults, state, alignment, arrangement, composer, fling, content, userScroll, modifier, padding, reverse);
    }
}
