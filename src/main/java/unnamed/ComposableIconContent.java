/*
 * Composable lambda that shows a circular progress indicator sized 18 while its Boolean argument
 * is true, and otherwise draws shape as an icon. Variant 0 sizes the icon to 18; every other
 * variant passes the icon no modifier. Each branch opens its own replaceable group with a distinct
 * key, so switching isLoading swaps one subtree for the other. When composer.shouldExecute returns
 * false, both paths call skipToGroupEnd instead of drawing.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ComposableIconContent
implements Function4<Object, Object, Object, Object, Object> {
  public final byte variant;
  public final ImageVector shape;

  public ComposableIconContent(ImageVector shape, byte variant) {
    this.variant = variant;
    this.shape = shape;
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
    Unit unit = Unit.INSTANCE;
    jk2 modifier = gk2.f;
    switch (this.variant) {
      case 0: {
        boolean isLoading = (Boolean)p2;
        Composer context = (Composer)p3;
        int changed = (Integer)p4;
        // If the caller's mask has no bits in 0x30, the composer is asked whether isLoading
        // changed, and 32 or 16 is or-ed in; that mask then drives shouldExecute.
        if ((changed & 0x30) == 0) {
          changed |= context.changed(isLoading) ? 32 : 16;
        }
        boolean shouldRun = (changed & 0x91) != 144;
        Composer composer = context;
        if (composer.shouldExecute(shouldRun, changed & 1)) {
          if (isLoading) {
            composer.startReplaceableGroup(1670261214);
            HomeMaterialCalls.progress(q44.i(modifier, 18.0F), 2.0F, composer, 48);
            composer.endReplaceableGroup();
          } else {
            composer.startReplaceableGroup(1670432737);
            jk2 sizedModifier = q44.i(modifier, 18.0F);
            // Only this variant wraps the icon in the 18-sized modifier.
            MaterialComposables.icon(this.shape, sizedModifier, composer, 0);
            composer.endReplaceableGroup();
          }
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
    }
    // Every variant other than 0 reaches this path.
    boolean isLoading = (Boolean)p2;
    Composer context = (Composer)p3;
    int changed = (Integer)p4;
    if ((changed & 0x30) == 0) {
      changed |= context.changed(isLoading) ? 32 : 16;
    }
    boolean shouldRun = (changed & 0x91) != 144;
    Composer composer = context;
    if (composer.shouldExecute(shouldRun, changed & 1)) {
      if (isLoading) {
        composer.startReplaceableGroup(-1103722748);
        HomeMaterialCalls.progress(q44.i(modifier, 18.0F), 2.0F, composer, 48);
        composer.endReplaceableGroup();
      } else {
        composer.startReplaceableGroup(-1103601011);
        // The icon gets no modifier of its own here, unlike the sized one in variant 0.
        MaterialComposables.icon(this.shape, modifier, composer, 0);
        composer.endReplaceableGroup();
      }
    } else {
      composer.skipToGroupEnd();
    }
    return unit;
  }
}
