package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;

/** Version B's names for androidx's {@code produceState} with two ({@link #r}) or three ({@link #q}) keys. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class dm3 {
    private dm3() {
    }

    /** {@code produceState(initial, key1, key2, producer)}. */
    public static State r(Object initial, Object key1, Object key2, Function2 producer, Composer composer, int changed) {
        return SnapshotStateKt.produceState(initial, key1, key2, producer, composer, 0);
    }

    /** {@code produceState(initial, key1, key2, key3, producer)}. */
    public static State q(Object initial, Object key1, Object key2, Object key3, Function2 producer, Composer composer, int changed) {
        return SnapshotStateKt.produceState(initial, key1, key2, key3, producer, composer, 0);
    }
}
