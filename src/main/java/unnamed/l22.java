package unnamed;

import android.graphics.RectF;

import androidx.compose.ui.graphics.RectHelper_androidKt;

import android.graphics.Rect;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.unit.IntRect;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;

/**
 * Version A's name for androidx's Android rectangle conversions ({@code RectHelper_androidKt}).
 * Also androidx's snapshot-to-flow bridge ({@link #H}).
 */
public final class l22 {
    private l22() {
    }

    /** {@code toComposeRect()}: the Android rectangle as a geometry Rect. */
    public static of3 K(RectF rect) {
        return new of3(RectHelper_androidKt.toComposeRect(rect));
    }

    /**
     * {@code snapshotFlow(block)}: a cold flow that runs {@code block} and emits its result again
     * each time a snapshot state it read changes (androidx's {@code SnapshotStateKt}).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Flow H(Function0 block) {
        return SnapshotStateKt.snapshotFlow(block);
    }

    /** {@code toAndroidRect()}: the integer rectangle as an Android Rect, or null for null. */
    public static Rect I(IntRect rect) {
        return rect == null ? null : RectHelper_androidKt.toAndroidRect(rect);
    }
}
