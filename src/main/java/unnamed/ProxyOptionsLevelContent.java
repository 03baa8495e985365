/*
 * Column-scope composable content that animates between options levels. When it runs, it reads the
 * current OptionsLevel from a shared MutableState and passes it to AnimatedContent.
 * AnimatedContent shows a remembered ProxyOptionsSection lambda that carries the remaining fields
 * along with the same state object. The two specs and focusRequester build the level transition.
 * When the changed bits allow skipping, the whole body is bypassed.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProxyOptionsLevelContent implements db1 {
   public final FiniteAnimationSpec modifier;
   public final FiniteAnimationSpec contentPadding;
   public final FiniteAnimationSpec focusRequester;
   public final MutableState optionsState;
   public final StreamAction onDismiss;
   public final boolean isExpanded;
   public final String title;
   public final String subtitle;
   public final NullaryAction levelPicker;
   public final StreamAction onSelect;
   public final int level;
   public final StreamAction onBack;
   public final int flags;

   public ProxyOptionsLevelContent(FiniteAnimationSpec modifier, FiniteAnimationSpec contentPadding, FiniteAnimationSpec focusRequester, MutableState optionsState, StreamAction onDismiss, boolean isExpanded, String title, String subtitle, NullaryAction levelPicker, StreamAction onSelect, int level, StreamAction onBack, int flags) {
      this.modifier = modifier;
      this.contentPadding = contentPadding;
      this.focusRequester = focusRequester;
      this.optionsState = optionsState;
      this.onDismiss = onDismiss;
      this.isExpanded = isExpanded;
      this.title = title;
      this.subtitle = subtitle;
      this.levelPicker = levelPicker;
      this.onSelect = onSelect;
      this.level = level;
      this.onBack = onBack;
      this.flags = flags;
   }

   @Override
   public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
      androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
      pa0 composerScope = wb1.of((androidx.compose.runtime.Composer) composerArg);
      int changed = (Integer)changedArg;
      scope.getClass();
      boolean shouldRender;
      // Bits 0 and 4 are tested together, and 16 (bit 4 set, bit 0 clear) is the only value that
      // sets shouldRender to false. For example, changed = 16 gives false, while 0 or 17 gives
      // true.
      if ((changed & 17) != 16) {
         shouldRender = true;
      } else {
         shouldRender = false;
      }

      wb1 composer = wb1.of(composerScope);
      // When T returns false, the state read and the AnimatedContent call below are not run; W is
      // called instead.
      if (!composer.T(changed & 1, shouldRender)) {
         composer.W();
      } else {
         MutableState optionsState = this.optionsState;
         // The level is read during composition, so the AnimatedContent target follows the value
         // in optionsState each time this body runs.
         OptionsLevel currentLevel = (OptionsLevel)optionsState.getValue();
         jk2 fillModifier = q44.c(gk2.f, 1.0F);
         FiniteAnimationSpec modifier = this.modifier;
         // getClass() throws on a null spec before levelTransition receives it; focusRequester is
         // passed without such a check.
         modifier.getClass();
         FiniteAnimationSpec contentPadding = this.contentPadding;
         contentPadding.getClass();
         Function1 transition = ProxyOptionsMenu.levelTransition(modifier, contentPadding, this.focusRequester);
         Alignment alignment = Alignment.Companion.getTopStart();
         // The section lambda is remembered under the fixed key 1598368929 and receives the same
         // optionsState instance that is read above.
         Object content = ComposableLambdaKt.rememberComposableLambda(1598368929, new ProxyOptionsSection(this.onDismiss, this.isExpanded, optionsState, this.title, this.subtitle, this.levelPicker, this.onSelect, this.level, this.onBack, this.flags), composer);
         // The string is the animation label; 1600560 and 32 are passed as the call's changed and
         // default masks.
         AnimatedContentKt.AnimatedContent(currentLevel, fillModifier, transition, alignment, "proxy-options-level", null, (kotlin.jvm.functions.Function4) content, composer, 1600560, 32);
      }

      return Unit.INSTANCE;
   }
}
