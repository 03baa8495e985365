/*
 * Suspend-lambda bodies for three settings actions, chosen by kind. Kind 0 fails with the
 * localized root-required message. Kind 1 resets a VectorAnimationController. Kind 2 sets a
 * SettingsModel's root checking flag to false. k creates a fresh instance of the same kind bound
 * to the given continuation and runs its body at once.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;

import org.asterisk.zcc.ameta.R;

public final class SettingsActionContinuation extends jd4 implements ya1 {
    public final Object $controller;
    public final int kind;

    public SettingsActionContinuation(Object controller, tg0 continuation, int kind) {
        super(1, continuation);
        this.kind = kind;
        this.$controller = controller;
    }

    @Override
    public final Object k(Object p0) {
        int kind = this.kind;
        Object controller = this.$controller;
        tg0 continuation = (tg0) p0;
        switch (kind) {
            case 0:
                new SettingsActionContinuation((RootHolder) controller, continuation, 0).u(Unit.INSTANCE);
                // For kind 0, u throws IllegalStateException unless jz1.D throws first, so this
                // throw is never reached.
                throw null;
            case 1:
                return new SettingsActionContinuation((VectorAnimationController) controller, continuation, 1).u(Unit.INSTANCE);
            default:
                return new SettingsActionContinuation((SettingsModel) controller, continuation, 2).u(Unit.INSTANCE);
        }
    }

    @Override
    public final Object u(Object result) {
        int kind = this.kind;
        Object controller = this.$controller;
        switch (kind) {
            case 0:
                jz1.D(result);
                // controller.context is cast to Context, so for kind 0 it must hold an Android
                // context that can supply the settings_root_required string.
                String message = ((Context) ((RootHolder) controller).context).getString(R.string.settings_root_required);
                message.getClass();
                throw new IllegalStateException(message.toString());
            case 1:
                jz1.D(result);
                ((VectorAnimationController) controller).reset();
                return Unit.INSTANCE;
            default:
                jz1.D(result);
                ((SettingsModel) controller).rootState.checking.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
