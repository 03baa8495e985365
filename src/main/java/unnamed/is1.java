package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Version A's name for androidx's Row weight modifier ({@code RowScope.weight}, a
 * {@code LayoutWeightElement}): the child takes this share of the Row's remaining width, filling
 * it when {@code fill}.
 */
public final class is1 implements jk2 {
    private final Modifier modifier;

    public is1(float weight, boolean fill) {
        this.modifier = fq3.a.weight(Modifier.Companion, weight, fill);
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
        return other instanceof is1 && ((is1) other).modifier.equals(modifier);
    }

    @Override
    public int hashCode() {
        return modifier.hashCode();
    }
}
