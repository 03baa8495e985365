/*
 * Two-argument lambda that re-runs ScaffoldHelper.a with the arguments captured at construction
 * and the scope supplied at call time. It adjusts the stored $changed value before passing it on.
 */
package unnamed;

import kotlin.Unit;

public final class ScreenContentLambda2 extends LambdaBase implements BiAction {
    public final ConstraintController shouldContinue;
    public final ActionCallback asImageBitmap;
    public final ModifierChain imageComposable2;
    public final a11 asyncImageRequest;
    public final r21 overlayState;
    public final BiAction requestId;
    public final boolean enabled;
    public final ProviderHolder foregroundService;
    public final int $changed;
    public final int $changedTransparent;

    public ScreenContentLambda2(ConstraintController shouldContinue, ActionCallback asImageBitmap, ModifierChain imageComposable2, a11 asyncImageRequest, r21 overlayState, BiAction requestId, boolean enabled, ProviderHolder foregroundService, int $changed, int $changedTransparent) {
        super(2);
        this.shouldContinue = shouldContinue;
        this.asImageBitmap = asImageBitmap;
        this.imageComposable2 = imageComposable2;
        this.asyncImageRequest = asyncImageRequest;
        this.overlayState = overlayState;
        this.requestId = requestId;
        this.enabled = enabled;
        this.foregroundService = foregroundService;
        this.$changed = $changed;
        this.$changedTransparent = $changedTransparent;
    }

    @Override
    public final Object invoke(Object scopeArg, Object changedArg) {
        ComposeScope2 scope = (ComposeScope2) scopeArg;
        ((Number) changedArg).intValue();
        // Bit 0 is forced on before the value goes through ComposeUtils.D; for example, $changed 6
        // becomes 7.
        int changed = ComposeUtils.D(this.$changed | 1);
        // $changedTransparent is passed on unchanged.
        int changedTransparent = this.$changedTransparent;
        ScaffoldHelper.a(shouldContinue, asImageBitmap, this.imageComposable2, asyncImageRequest, overlayState, requestId, enabled, foregroundService, scope, changed, changedTransparent);
        return Unit.INSTANCE;
    }
}
