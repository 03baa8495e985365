/*
 * Composable content block with two layouts, chosen by offsetPacked. When offsetPacked is not the
 * unspecified marker, the modifier is sized from the values read by Dimensions.b and Dimensions.a
 * and wrapped in a layout whose arrangement depends on enabled, and the content is emitted inside
 * it. Otherwise the content is emitted directly with the given modifier. Either way, a
 * ContentThunk over shape is cached in the composer and passed to bg4.k together with enabled.
 */
package unnamed;

import kotlin.Unit;

public final class TimedAnimationContent implements TwoArgAction {
    public final long offsetPacked;
    public final boolean enabled;
    public final ModifierChain colorSource;
    public final ModifierFactory shape;

    public TimedAnimationContent(long offsetPacked, boolean enabled, ModifierChain colorSource, ModifierFactory shape) {
        this.offsetPacked = offsetPacked;
        this.enabled = enabled;
        this.colorSource = colorSource;
        this.shape = shape;
    }

    @Override // unnamed.TwoArgAction
    public final Object invoke(Object obj, Object obj2) {
        wb1 composer = (wb1) obj;
        int flags = (Integer) obj2;
        // The low two bits of the flags feed composer.T: flags 2 gives (0, false) and flags 3
        // gives (1, true). When it returns false, only composer.W runs and nothing is emitted.
        if (composer.T(flags & 1, (flags & 3) != 2)) {
            long packed = this.offsetPacked;
            boolean flag = this.enabled;
            ModifierChain modifier = this.colorSource;
            ModifierFactory factory = this.shape;
            // DefaultsHolder.a is compared by identity with the stored slot to detect that nothing
            // has been cached yet.
            ModelState empty = DefaultsHolder.a;
            // The packed value is the "unspecified" marker when it equals this constant.
            if (packed != 9205357640488583168L) {
                composer.c0(3458246);
                // enabled picks Alignment4.b, and otherwise Alignment4.a is used.
                il arrangement = flag ? Alignment4.b : Alignment4.a;
                ModifierChain sizedModifier = SizeModifiers.h(modifier, Dimensions.b(packed), Dimensions.a(packed), 0.0f, 0.0f, 12);
                dq3 measurePolicy = Layouts.a(arrangement, WindowBoundsHelper.p, composer, 0);
                // Long.hashCode folds the composer's 64-bit T value into an int by XOR of its two
                // halves.
                int compositeKey = Long.hashCode(composer.T);
                LocaleState locals = composer.m();
                ModifierChain materialized = de3.I(composer, sizedModifier);
                Theme.c.getClass();
                composer.f0();
                if (composer.S) {
                    composer.l(ContentAlignment.X);
                } else {
                    composer.o0();
                }
                d02.R(composer, WindowBoundsHelper.F, measurePolicy);
                d02.R(composer, WindowBoundsHelper.E, locals);
                d02.R(composer, WindowBoundsHelper.G, Integer.valueOf(compositeKey));
                d02.O(composer);
                d02.R(composer, WindowBoundsHelper.D, materialized);
                boolean changed = composer.i(factory);
                Object cached = composer.O();
                // A new thunk is stored when composer.i reports a change for the factory or the
                // slot still holds the empty marker, and otherwise the stored one is reused. This
                // branch tags its thunk 0.
                if (changed || cached == empty) {
                    cached = new ContentThunk(factory, 0);
                    composer.l0(cached);
                }
                // Here bg4.k receives ModifierRoot.f, since the caller's modifier was already
                // sized and stored on the layout above.
                bg4.k(ModifierRoot.f, (ThunkAction) cached, flag, composer, 6);
                composer.r(true);
                composer.r(false);
            } else {
                composer.c0(4389176);
                boolean changed2 = composer.i(factory);
                Object cached2 = composer.O();
                // Same caching as the sized branch, with the thunk tagged 1.
                if (changed2 || cached2 == empty) {
                    cached2 = new ContentThunk(factory, 1);
                    composer.l0(cached2);
                }
                bg4.k(modifier, (ThunkAction) cached2, flag, composer, 0);
                composer.r(false);
            }
        } else {
            composer.W();
        }
        return Unit.INSTANCE;
    }
}
