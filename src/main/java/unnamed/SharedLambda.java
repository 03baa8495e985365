package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function2;

/**
 * A decompiled multi-case lambda whose int picks the body; case 2 is the start placement of
 * androidx's {@code Arrangement.spacedBy(space)} ({@code Alignment.Start.align(0, size,
 * layoutDirection)}), the only case the code builds.
 */
public final class SharedLambda implements Function2<Integer, LayoutDirection, Integer> {
    public final int id;

    public SharedLambda(int id) {
        if (id != 2) {
            throw new IllegalArgumentException("SharedLambda case " + id);
        }
        this.id = id;
    }

    @Override
    public Integer invoke(Integer size, LayoutDirection layoutDirection) {
        return Alignment.Companion.getStart().align(0, size, layoutDirection);
    }
}
