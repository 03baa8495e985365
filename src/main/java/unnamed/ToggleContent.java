/*
 * Two-argument composable lambda that redraws a toggle on each invocation. It calls e24.c with the
 * stored enabled flag, shape, color scheme, typography, label and content, plus a fixed flags
 * value.
 */
package unnamed;

import kotlin.Unit;

public final class ToggleContent extends LambdaBase implements TwoArgAction {
   public final boolean enabled;
   public final jk2 shape;
   public final ColorPalette colorScheme;
   public final FontSettings typography;
   public final String label;
   public final d90 content;

   public ToggleContent(boolean enabled, jk2 shape, ColorPalette colorScheme, FontSettings typography, String label, d90 content, int changed) {
      // 2 is passed to LambdaBase, matching the two parameters invoke takes.
      super(2);
      this.enabled = enabled;
      this.shape = shape;
      this.colorScheme = colorScheme;
      this.typography = typography;
      this.label = label;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      ComposerScope composer = (ComposerScope)composerArg;
      ((Number)changedArg).intValue();
      // The flags come from a constant, so every call passes the same flags whatever changedArg
      // holds; changedArg is only unboxed.
      int flags = ComposeUtils.changedFlags(1572871);
      e24.c(this.enabled, this.shape, this.colorScheme, this.typography, this.label, this.content, composer, flags);
      return Unit.INSTANCE;
   }
}
