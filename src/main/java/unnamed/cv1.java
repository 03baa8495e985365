package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/** Version A's lazy list scope: it holds androidx's {@link LazyListScope} ({@link #scope}) and hands each call to it. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class cv1 {
    public final LazyListScope scope;

    public cv1(LazyListScope scope) {
        this.scope = scope;
    }

    /** {@code item(key, contentType, content)}: one item. */
    public void N(Object key, Object contentType, Object content) {
        scope.item(key, contentType, (Function3) content);
    }

    /** {@code item(key, content)} with the default content type (mask 2). */
    public static void O(cv1 builder, Object key, Object content, int mask) {
        builder.N(key, null, content);
    }

    /** {@code items(count, key, contentType, itemContent)}: count items, each with its index. */
    public void P(int count, Object key, Object contentType, Object itemContent) {
        scope.items(count, (Function1) key, (Function1) contentType, (Function4) itemContent);
    }
}
