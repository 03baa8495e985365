package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Version A's name for androidx's Column child alignment ({@code ColumnScope.align}, a
 * {@code HorizontalAlignElement}): the child sits at this horizontal alignment in its Column.
 */
public final class ff1 implements jk2 {
    private final Modifier modifier;

    public ff1(vu alignment) {
        this.modifier = l70.a.align(Modifier.Companion, alignment.alignment);
    }

    @Override
    public jk2 Q(Modifier other) {
        return jk2.of(modifier.then(other));
    }

    @Override
    public Modifier then(Modifier other) {
        return modifier.then(other);
    }

    @Override
    public boolean all(Function1<? super Modifier.Element, Boolean> predicate) {
        return modifier.all(predicate);
    }

    @Override
    public boolean any(Function1<? super Modifier.Element, Boolean> predicate) {
        return modifier.any(predicate);
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Modifier.Element, ? extends R> operation) {
        return modifier.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Modifier.Element, ? super R, ? extends R> operation) {
        return modifier.foldOut(initial, operation);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ff1 && ((ff1) other).modifier.equals(modifier);
    }

    @Override
    public int hashCode() {
        return modifier.hashCode();
    }
}
