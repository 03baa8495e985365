package unnamed;

import kotlin.Unit;

/**
 * Composable body that animates between options levels, keyed on the current OptionsLevel in
 * optionsState.
 */
public final class ProxyOptionsLevelContent implements db1 {
   public final SyncOptions modifier;
   public final SyncOptions contentPadding;
   public final SyncOptions focusRequester;
   public final StateHolder optionsState;
   public final StreamAction onDismiss;
   public final boolean isExpanded;
   public final String title;
   public final String subtitle;
   public final ThunkAction levelPicker;
   public final StreamAction onSelect;
   public final int level;
   public final StreamAction onBack;
   public final int flags;

   public ProxyOptionsLevelContent(SyncOptions modifier, SyncOptions contentPadding, SyncOptions focusRequester, StateHolder optionsState, StreamAction onDismiss, boolean isExpanded, String title, String subtitle, ThunkAction levelPicker, StreamAction onSelect, int level, StreamAction onBack, int flags) {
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
      l70 scope = (l70)scopeArg;
      ComposerScope composerScope = (ComposerScope)composerArg;
      int changed = (Integer)changedArg;
      scope.getClass();
      boolean shouldRender;
      // Rendering may be skipped only when changed & 17 == 16. For example, 16 allows skipping,
      // while 0 or 17 forces rendering.
      if ((changed & 17) != 16) {
         shouldRender = true;
      } else {
         shouldRender = false;
      }

      wb1 composer = (wb1)composerScope;
      if (!composer.T(changed & 1, shouldRender)) {
         composer.W();
      } else {
         StateHolder optionsState = this.optionsState;
         OptionsLevel currentLevel = (OptionsLevel)optionsState.getValue();
         jk2 fillModifier = ModifierFactory.fill(ColorSchemeValues.empty, 1.0F);
         // A DispatchFunction(9) is created only when O() returns the sentinel. Otherwise the
         // stored object is reused across recompositions.
         Object remembered = composer.O();
         if (remembered == DefaultsHolder.sentinel) {
            remembered = new DispatchFunction(9);
            composer.l0(remembered);
         }

         StreamAction transitionSpec = (StreamAction)remembered;
         SyncOptions modifier = this.modifier;
         // These null checks throw before the transition is built, so a null modifier, padding or
         // spec fails here.
         modifier.getClass();
         SyncOptions contentPadding = this.contentPadding;
         contentPadding.getClass();
         transitionSpec.getClass();
         ProxyError transition = new ProxyError(transitionSpec, modifier, contentPadding, this.focusRequester, 5, 0);
         WindowBoundsHelper alignment = WindowBoundsHelper.TopStart;
         Object content = vl0.K(1598368929, new ProxyOptionsSection(this.onDismiss, this.isExpanded, optionsState, this.title, this.subtitle, this.levelPicker, this.onSelect, this.level, this.onBack, this.flags), composer);
         // The level value drives which content is shown. "proxy-options-level" labels this
         // animated content.
         JobUtils.animatedContent(currentLevel, fillModifier, transition, alignment, "proxy-options-level", null, content, composer, 1600560, 32);
      }

      return Unit.INSTANCE;
   }
}
