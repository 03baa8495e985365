package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Version A's lazy-list builder: a wrapper around androidx's {@link LazyListScope} ({@link #scope}), each call handed on to it. */
public final class cv1 {
    public final LazyListScope scope;

    public cv1(LazyListScope scope) {
        this.scope = scope;
    }

    /**
     * {@code item(key, content)} with the default content type (mask 2): one item whose content is
     * a composable lambda over the item's scope.
     */
    @SuppressWarnings("unchecked")
    public static void O(cv1 builder, Object key, Object content, int mask) {
        builder.scope.item(key, null, (Function3<LazyItemScope, Composer, Integer, Unit>) content);
    }
}
