/*
 * A single shared RowScope that answers each RowScope call by handing it to androidx's
 * RowScopeInstance, so a Row's children are placed exactly as the library places them; a adds one
 * step, turning the weighted Modifier back into version A's jk2.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.layout.Measured;

import kotlin.jvm.functions.Function1;

/**
 * Version A's name for androidx's Row scope ({@code RowScopeInstance}): {@link #a} places a Row's
 * children as the real scope does.
 */
public final class fq3 implements RowScope {
    /**
     * The only instance; the private constructor keeps callers from making others.
     */
    public static final fq3 a = new fq3();

    /**
     * Every override below forwards to this object unchanged.
     */
    private final RowScope scope = RowScopeInstance.INSTANCE;

    private fq3() {
    }

    /** {@code modifier.weight(weight, fill)} as version A's Modifier. */
    public jk2 a(jk2 modifier, float weight, boolean fill) {
        // jk2.of wraps the library's result so version A's callers keep working with a jk2 after
        // weighting.
        return jk2.of(scope.weight(modifier, weight, fill));
    }

    @Override
    public Modifier weight(Modifier modifier, float weight, boolean fill) {
        return scope.weight(modifier, weight, fill);
    }

    @Override
    public Modifier align(Modifier modifier, Alignment.Vertical alignment) {
        return scope.align(modifier, alignment);
    }

    @Override
    public Modifier alignBy(Modifier modifier, HorizontalAlignmentLine alignmentLine) {
        return scope.alignBy(modifier, alignmentLine);
    }

    @Override
    public Modifier alignByBaseline(Modifier modifier) {
        return scope.alignByBaseline(modifier);
    }

    @Override
    public Modifier alignBy(Modifier modifier, Function1<? super Measured, Integer> alignmentLineBlock) {
        return scope.alignBy(modifier, alignmentLineBlock);
    }
}
