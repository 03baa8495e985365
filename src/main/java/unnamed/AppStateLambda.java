/*
 * Turns two operations on the application component into one-argument functions, chosen by kind.
 * Kind 0 merges a profile state into the current settings state. Any other kind hands an update
 * function to the component and returns Unit.
 */
package unnamed;

import app.AsteriskApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AppStateLambda implements Function1<Object, Object> {
    public final AsteriskApplication $application;
    public final int kind;

    public AppStateLambda(AsteriskApplication asteriskApplication, int kind) {
        this.kind = kind;
        this.$application = asteriskApplication;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.kind) {
            case 0:
                // getClass throws NullPointerException on a null argument, so a null profile state
                // never reaches withProfile.
                MihomoProfileState profileState = (MihomoProfileState) it;
                profileState.getClass();
                return AppStateKt.withProfile((AppState) this.$application.getComponent().settings.state.getValue(), profileState);
            default:
                Function1 pushFn = (Function1) it;
                pushFn.getClass();
                this.$application.getComponent().update(pushFn);
                return Unit.INSTANCE;
        }
    }
}
