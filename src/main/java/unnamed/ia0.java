package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A modifier made in the composition (androidx's {@code ComposedModifier}, as
 * {@code Modifier.composed} makes it): {@link #V} makes the real modifier, called with the empty
 * modifier and the composer when the modifier is materialized.
 */
public final class ia0 implements hk2 {
    public final db1 V;

    public ia0(db1 factory) {
        this.V = factory;
    }

    @Override
    public jk2 Q(Modifier other) {
        return jk2.of(then(other));
    }

    @Override
    public boolean all(Function1<? super Modifier.Element, Boolean> predicate) {
        return predicate.invoke(this);
    }

    @Override
    public boolean any(Function1<? super Modifier.Element, Boolean> predicate) {
        return predicate.invoke(this);
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Modifier.Element, ? extends R> operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Modifier.Element, ? super R, ? extends R> operation) {
        return operation.invoke(this, initial);
    }
}
