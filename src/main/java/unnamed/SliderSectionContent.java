/*
 * Two-argument composable call that draws a slider section by calling FlowUtils.draw with the
 * stored model, shape, state, elevation and content.
 */
package unnamed;

import kotlin.Unit;

public final class SliderSectionContent implements TwoArgAction {
   public final SliderModel modifier;
   public final jk2 shape;
   public final LongReducer state;
   public final float elevation;
   public final ContentBlock content;

   public SliderSectionContent(SliderModel modifier, jk2 shape, LongReducer state, float elevation, ContentBlock content, int changed) {
      this.modifier = modifier;
      this.shape = shape;
      this.state = state;
      this.elevation = elevation;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      ComposerScope composer = (ComposerScope)composerArg;
      ((Integer)changedArg).getClass();
      // The flags come from a fixed constant rather than from changedArg, so each invocation
      // passes the same flags to draw; changedArg is only null-checked above.
      int flags = ComposeUtils.changedFlags(25017);
      FlowUtils.draw(this.modifier, this.shape, this.state, this.elevation, this.content, composer, flags);
      return Unit.INSTANCE;
   }
}
