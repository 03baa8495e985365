/*
 * Computes a card's elevation as composable state. With no interaction source it yields a fixed
 * zero. Otherwise it tracks the latest interaction from the source, picks the default or pressed
 * elevation for it, and runs an animation toward that target whose state is returned. Values read
 * back from the composer are created and stored again only when they equal DefaultsHolder.sentinel
 * or a watched input changed, so they persist across calls.
 */
package unnamed;

public final class CardElevation {

    public final float defaultElevation;

    public final float pressedElevation;

    public CardElevation(float f, float f2) {
        this.defaultElevation = f;
        this.pressedElevation = f2;
    }

    public final Locator rememberElevation(boolean z, qn2 qn2Var, ComposerScope composerScope, int i) {
        Locator stateHolderR;
        Composer composer = (Composer) composerScope;
        composer.c0(-1763481333);
        float f = 0.0f;
        ModeDispatcher modeDispatcher = DefaultsHolder.sentinel;
        // A null source skips animation: the returned holder is made once from a zero elevation
        // and then reused.
        if (qn2Var == null) {
            composer.c0(167726411);
            Object objO = composer.O();
            if (objO == modeDispatcher) {
                objO = JsonObjects.R(new ss0(0.0f));
                composer.l0(objO);
            }
            stateHolderR = (StateHolder) objO;
            composer.r(false);
        } else {
            composer.c0(167799447);
            composer.r(false);
            Object objO2 = composer.O();
            if (objO2 == modeDispatcher) {
                objO2 = new e64();
                composer.l0(objO2);
            }
            e64 e64Var = (e64) objO2;
            // Bits 4–6 of i describe qn2Var: with (i & 112) equal to 32 it counts as changed
            // outright; with 48 it never does; with 0 the xor gives 48, which exceeds 32, so
            // composer.g is asked.
            boolean interactionsChanged = (((i & 112) ^ 48) > 32 && composer.g(qn2Var)) || (i & 48) == 32;
            Object objO3 = composer.O();
            if (interactionsChanged || objO3 == modeDispatcher) {
                objO3 = new pz(qn2Var, e64Var, null, 1);
                composer.l0(objO3);
            }
            ms4.k(composer, (TwoArgAction) objO3, qn2Var);
            // The most recent interaction decides the target elevation
            xl1 xl1Var = (xl1) CollectionUtils.r0(e64Var);
            // f stays 0 unless z is true and the latest interaction is an rf1, which selects
            // defaultElevation, or a gu0 that is not a u71, which selects pressedElevation; a v63
            // always leaves it at 0.
            if (z && !(xl1Var instanceof v63)) {
                if (xl1Var instanceof rf1) {
                    f = this.defaultElevation;
                } else if (!(xl1Var instanceof u71) && xl1Var instanceof gu0) {
                    f = this.pressedElevation;
                }
            }
            Object objO4 = composer.O();
            // The animation controller starts at the first computed target and is kept afterwards;
            // later targets reach it only through the runner below.
            if (objO4 == modeDispatcher) {
                objO4 = new VectorAnimationController(new ss0(f), CloseUtils.v, null, 12);
                composer.l0(objO4);
            }
            VectorAnimationController vectorAnimationController = (VectorAnimationController) objO4;
            ss0 ss0Var = new ss0(f);
            // The runner is rebuilt when the controller, target, z, this card or the latest
            // interaction differs; masks 14 and 896 test z and this the same way 112 tests qn2Var.
            boolean changed = composer.i(vectorAnimationController) | composer.d(f)
                    | ((((i & 14) ^ 6) > 4 && composer.h(z)) || (i & 6) == 4)
                    | ((((i & 896) ^ 384) > 256 && composer.g(this)) || (i & 384) == 256)
                    | composer.i(xl1Var);
            Object objO5 = composer.O();
            if (changed || objO5 == modeDispatcher) {
                objO5 = new OffsetAnimationRunner(vectorAnimationController, f, z, this, xl1Var, null, 1);
                composer.l0(objO5);
            }
            ms4.k(composer, (TwoArgAction) objO5, ss0Var);
            stateHolderR = vectorAnimationController.animationState;
        }
        composer.r(false);
        return stateHolderR;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof CardElevation)) {
            return false;
        }
        CardElevation cardElevation = (CardElevation) obj;
        return ss0.b(0.0f, 0.0f) && ss0.b(0.0f, 0.0f) && ss0.b(0.0f, 0.0f) && ss0.b(this.defaultElevation, cardElevation.defaultElevation) && ss0.b(this.pressedElevation, cardElevation.pressedElevation);
    }

    @Override
    public final int hashCode() {
        int hash = HashCodes.f(0.0f, HashCodes.f(0.0f, Float.hashCode(0.0f) * 31, 31), 31);
        int hash2 = HashCodes.f(this.defaultElevation, hash, 31);
        return Float.hashCode(0.0f) + hash2;
    }
}
