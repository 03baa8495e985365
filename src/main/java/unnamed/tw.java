package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function3;

/** Version B's name for material3's plain {@code Card}. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class tw {
    private tw() {
    }

    /** {@code Card(modifier) { content }}. */
    public static void b(int changed, int defaults, ComposableLambda content, Composer composer, Object colors, dj3 modifier) {
        HomeMaterialCalls.plainCard(modifier == null ? aj3.g : modifier, (Function3) content, composer, 0);
    }
}
