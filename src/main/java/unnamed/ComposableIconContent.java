/*
 * Composable lambda that shows a circular progress indicator sized 18 while its Boolean argument
 * is true, and otherwise draws shape as an icon. Variant 0 sizes the icon to 18; every other
 * variant passes the icon no modifier. Each branch opens its own replaceable group with a distinct
 * key, so switching isLoading swaps one subtree for the other. When composer.shouldExecute returns
 * false, both paths call skipToGroupEnd instead of drawing.
 */
package unnamed;

public final class ComposableIconContent
implements QuadFunction {
  public final byte variant;
  public final IconContent shape;

  public ComposableIconContent(IconContent shape, byte variant) {
    this.variant = variant;
    this.shape = shape;
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
    UnitValue unit = UnitValue.INSTANCE;
    EmptyModifier modifier = EmptyModifier.INSTANCE;
    switch (this.variant) {
      case 0: {
        boolean isLoading = (Boolean)p2;
        ScopedContext context = (ScopedContext)p3;
        int changed = (Integer)p4;
        // If the caller's mask has no bits in 0x30, the composer is asked whether isLoading
        // changed, and 32 or 16 is or-ed in; that mask then drives shouldExecute.
        if ((changed & 0x30) == 0) {
          changed |= ((ComposerEngine)context).changed(isLoading) ? 32 : 16;
        }
        boolean shouldRun = (changed & 0x91) != 144;
        ComposerEngine composer = (ComposerEngine)context;
        if (composer.shouldExecute(changed & 1, shouldRun)) {
          if (isLoading) {
            composer.startReplaceableGroup(1670261214);
            ProgressIndicators.circularIndicator(SizeModifiers.size(modifier, 18.0F), 0L, 2.0F, 0, 0.0F, composer, 390, 58);
            composer.endReplaceableGroup(false);
          } else {
            composer.startReplaceableGroup(1670432737);
            UiModifier sizedModifier = SizeModifiers.size(modifier, 18.0F);
            // Only this variant wraps the icon in the 18-sized modifier.
            IconFactory.drawIcon(this.shape, null, sizedModifier, 0L, composer, 432, 8);
            composer.endReplaceableGroup(false);
          }
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
    }
    // Every variant other than 0 reaches this path.
    boolean isLoading = (Boolean)p2;
    ScopedContext context = (ScopedContext)p3;
    int changed = (Integer)p4;
    if ((changed & 0x30) == 0) {
      changed |= ((ComposerEngine)context).changed(isLoading) ? 32 : 16;
    }
    boolean shouldRun = (changed & 0x91) != 144;
    ComposerEngine composer = (ComposerEngine)context;
    if (composer.shouldExecute(changed & 1, shouldRun)) {
      if (isLoading) {
        composer.startReplaceableGroup(-1103722748);
        ProgressIndicators.circularIndicator(SizeModifiers.size(modifier, 18.0F), 0L, 2.0F, 0, 0.0F, composer, 390, 58);
        composer.endReplaceableGroup(false);
      } else {
        composer.startReplaceableGroup(-1103601011);
        // The icon gets a null modifier here, unlike the sized one in variant 0.
        IconFactory.drawIcon(this.shape, null, null, 0L, composer, 48, 12);
        composer.endReplaceableGroup(false);
      }
    } else {
      composer.skipToGroupEnd();
    }
    return unit;
  }
}
