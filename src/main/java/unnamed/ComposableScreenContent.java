/*
 * Composes a screen body that lays out the script files in a grid and adds status dialogs and two
 * optional dialogs, using the Compose change-flag protocol so the work is skipped when the model
 * argument is unchanged. Every callback passed to a child is kept in the composer's slot table and
 * rebuilt only when the captured fields it depends on change. A dialog appears while uiState or
 * scriptConfigState holds a non-null value, and its dismiss action is built around that same
 * holder. busyState drives the loading flag and is shared by the navigation and open actions.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.List;

public final class ComposableScreenContent implements ComposableFunction {
   public final ScreenModel model;
   public final boolean compact;
   public final StateHolder appState;
   public final ScreenNavigator navigator;
   public final MessagePresenter presenter;
   public final ProfileScope profileScope;
   public final Context context;
   public final UnaryFunction dispatcher;
   public final String label;
   public final ProfileConfig profile;
   public final String fileName;
   public final String path;
   public final String author;
   public final String urlText;
   public final String sourceText;
   public final StateHolder uiState;
   public final StateHolder scriptConfigState;
   public final StateHolder busyState;
   public final LaunchScope scope;
   public final String tag;

   public ComposableScreenContent(ScreenModel model, boolean compact, StateHolder appState, ScreenNavigator navigator, MessagePresenter presenter, ProfileScope profileScope, Context context, UnaryFunction dispatcher, String label, ProfileConfig profile, String fileName, String path, String author, String urlText, String sourceText, StateHolder uiState, StateHolder scriptConfigState, StateHolder busyState, LaunchScope scope, String tag) {
      this.model = model;
      this.compact = compact;
      this.appState = appState;
      this.navigator = navigator;
      this.presenter = presenter;
      this.profileScope = profileScope;
      this.context = context;
      this.dispatcher = dispatcher;
      this.label = label;
      this.profile = profile;
      this.fileName = fileName;
      this.path = path;
      this.author = author;
      this.urlText = urlText;
      this.sourceText = sourceText;
      this.uiState = uiState;
      this.scriptConfigState = scriptConfigState;
      this.busyState = busyState;
      this.scope = scope;
      this.tag = tag;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      ScreenModel model = (ScreenModel)p1;
      ScopedContext context = (ScopedContext)p2;
      // flags is the caller's change mask; only the model's bits, mask 6, are filled in here, and
      // only when unknown.
      int flags = (Integer)p3;
      if ((flags & 6) == 0) {
         flags |= ((ChoiceElement)context).changed(model) ? 4 : 2;
      }

      // The value equals 18 only when bits 0x10 and 0x02 are set and 0x01 is clear, meaning the
      // model is reported unchanged; only then may shouldExecute allow a skip.
      boolean parametersChanged = (flags & 0x13) != 18;
      ChoiceElement composer = (ChoiceElement)context;
      if (composer.shouldExecute(flags & 1, parametersChanged)) {
         // From here on model is the result of combine applied to the argument, the stored model
         // and compact.
         model = ScreenLayouts.combine(model, this.model, this.compact, composer);
         StateHolder appState = this.appState;
         List scriptFiles = ((AppState)appState.getValue()).scriptFiles;
         boolean showSourceSwitch;
         // Both branches open a group with a distinct key, even when it is empty, so the slot
         // table keeps the same shape whichever branch runs; the wide check runs only with two or
         // more script files.
         if (scriptFiles.size() > 1) {
            composer.startReplaceableGroup(-522426749);
            showSourceSwitch = ((LayoutInfo)composer.consume(CompositionLocals.LOCAL_LAYOUT_INFO)).isWide();
            composer.endGroup(false);
         } else {
            composer.startReplaceableGroup(984641202);
            composer.endGroup(false);
            showSourceSwitch = false;
         }

         boolean isCompact;
         // isCompact is true only for a wide layout whose density scale is at most 1.3; in every
         // other case it is false.
         if (showSourceSwitch) {
            composer.startReplaceableGroup(-522425765);
            isCompact = ((DensityInfo)composer.consume(UiLocals.LOCAL_DENSITY)).scale() <= 1.3F;
            composer.endGroup(false);
         } else {
            composer.startReplaceableGroup(984671706);
            composer.endGroup(false);
            isCompact = false;
         }

         EmptyModifier base = EmptyModifier.INSTANCE;
         // When isCompact is true, content is capped at 1120 width and the grid gets Spacing(2)
         // instead of Spacing(1).
         ModifierChain widthModifier = isCompact ? ScreenLayouts.maxWidth(base, 1120.0F) : ScreenLayouts.maxWidth(base, ScreenLayouts.defaultMaxWidth);
         Spacing verticalSpacing = new Spacing(isCompact ? 2 : 1);
         ModifierChain contentModifier = widthModifier.then(LayoutRules.trailingModifier);
         VisualGuides spacedBy = ScreenLayouts.contentPadding(model, 88.0F, 0.0F, composer, 12);
         PaddingHint outerPadding = new PaddingHint(12.0F, true, new Checks((byte)2));
         PaddingHint innerPadding = new PaddingHint(10.0F, true, new Checks((byte)2));
         // The grid's item action is rebuilt on first composition or when any listed input
         // changes; | instead of || keeps every changed call running so each one records its slot.
         boolean invalid = composer.changedInstance(scriptFiles)
            | composer.changed(appState)
            | composer.changedInstance(this.navigator)
            | composer.changedInstance(this.presenter)
            | composer.changedInstance(this.profileScope)
            | composer.changedInstance(this.context)
            | composer.changed(this.dispatcher)
            | composer.changed(this.label)
            | composer.changedInstance(this.profile)
            | composer.changed(this.fileName)
            | composer.changed(this.path)
            | composer.changed(this.author);
         Object rememberedValue = composer.rememberedValue();
         EmptyMarker empty = Composers.EMPTY;
         if (invalid || rememberedValue == empty) {
            rememberedValue = new ScreenAction(
               scriptFiles,
               this.navigator,
               this.presenter,
               this.profileScope,
               this.context,
               this.dispatcher,
               this.label,
               appState,
               this.uiState,
               this.scriptConfigState,
               this.profile,
               this.fileName,
               this.path,
               this.author
            );
            composer.updateRememberedValue(rememberedValue);
         }

         // The remembered ScreenAction becomes the grid's content lambda; the trailing integers
         // are flags for this call.
         ScreenHost.grid(
            verticalSpacing,
            contentModifier,
            null,
            spacedBy,
            innerPadding,
            outerPadding,
            null,
            false,
            null,
            null,
            (UnaryFunction)rememberedValue,
            composer,
            1769472,
            0,
            1940
         );
         StateHolder busyState = this.busyState;
         // Unboxing means busyState must hold a non-null Boolean, or this line throws
         // NullPointerException.
         boolean globalLoading = (Boolean)busyState.getValue();
         Object busyRemembered = composer.rememberedValue();
         // resetBusy is checked only against EMPTY, so it is built on first composition and then
         // reused.
         if (busyRemembered == empty) {
            busyRemembered = new ScreenFunc(busyState, (byte)23);
            composer.updateRememberedValue(busyRemembered);
         }

         RecompositionAction resetBusy = (RecompositionAction)busyRemembered;
         // The two navigation actions share navigator and busyState and differ only in their
         // selector byte, 0 and 1; each is rebuilt when navigator changes.
         boolean navigatorChanged = composer.changedInstance(this.navigator);
         Object firstRemembered = composer.rememberedValue();
         if (navigatorChanged || firstRemembered == empty) {
            firstRemembered = new ScreenFunc2(this.navigator, busyState, (byte)0);
            composer.updateRememberedValue(firstRemembered);
         }

         RecompositionAction firstNavigation = (RecompositionAction)firstRemembered;
         // The open-source action is rebuilt when presenter, profileScope, context, urlText,
         // dispatcher or sourceText changes, or on first composition.
         boolean openChanged = composer.changedInstance(this.presenter)
            | composer.changedInstance(this.profileScope)
            | composer.changedInstance(this.context)
            | composer.changed(this.urlText)
            | composer.changed(this.dispatcher)
            | composer.changed(this.sourceText);
         Object openRemembered = composer.rememberedValue();
         if (openChanged || openRemembered == empty) {
            openRemembered = new ScreenAction2(
               busyState,
               this.presenter,
               this.profileScope,
               this.context,
               this.urlText,
               this.dispatcher,
               this.sourceText,
               (byte)3
            );
            composer.updateRememberedValue(openRemembered);
         }

         RecompositionAction openSource = (RecompositionAction)openRemembered;
         boolean navigatorChanged2 = composer.changedInstance(this.navigator);
         Object secondRemembered = composer.rememberedValue();
         if (navigatorChanged2 || secondRemembered == empty) {
            secondRemembered = new ScreenFunc2(this.navigator, busyState, (byte)1);
            composer.updateRememberedValue(secondRemembered);
         }

         // The busy flag and the four actions go to statusDialogs in this order; messageHost then
         // receives presenter.
         ScreenEffects.statusDialogs(globalLoading, resetBusy, firstNavigation, openSource, (RecompositionAction)secondRemembered, composer, 48);
         ScreenEffects.messageHost(this.presenter, composer, 8);
         // A null uiState value still opens and closes an empty group whose key differs by one, so
         // the slot layout stays aligned.
         ScriptUiState scriptUiState = (ScriptUiState)this.uiState.getValue();
         if (scriptUiState == null) {
            composer.startReplaceableGroup(986859287);
            composer.endGroup(false);
         } else {
            composer.startReplaceableGroup(986859288);
            Object dismissRemembered = composer.rememberedValue();
            if (dismissRemembered == empty) {
               dismissRemembered = new ScreenFunc(this.uiState, (byte)24);
               composer.updateRememberedValue(dismissRemembered);
            }

            RecompositionAction headerHost = (RecompositionAction)dismissRemembered;
            ScreenContent content = new ScreenContent(
               this.dispatcher, this.scope, this.profileScope, this.path, this.author, scriptUiState, this.uiState
            );
            // The confirm content captures the current scriptUiState with the holders it needs,
            // and each rememberLambda call has its own integer key.
            ScopeHolder confirmSlot = UiComponents.rememberLambda(-564905200, content, composer);
            ScopeHolder dismissSlot = UiComponents.rememberLambda(1628434, new ScreenCache(this.uiState, (byte)14), composer);
            // dialogSlot is a static created lazily on first use and then shared by every
            // composition.
            ScopeHolder dialogSlot = ScreenLambdas.uiStateDialogSlot;
            if (dialogSlot == null) {
               ScreenCacheHolder holder = new ScreenCacheHolder((byte)13);
               dialogSlot = ScreenLambdas.uiStateDialogSlot = new ScopeHolder(568162068, false, holder);
            }

            // The dialog receives headerHost, confirmSlot, dismissSlot, dialogSlot and a slot
            // built from scriptUiState; the zeros, nulls and integers fill the remaining
            // parameters.
            SizeUtil.dialog(
               headerHost,
               confirmSlot,
               null,
               dismissSlot,
               null,
               dialogSlot,
               UiComponents.rememberLambda(-1296054763, new ScreenCache2(scriptUiState, (byte)28), composer),
               null,
               0L,
               0L,
               0L,
               0L,
               null,
               composer,
               1772598,
               16276
            );
            composer.endGroup(false);
         }

         // The second dialog appears only while scriptConfigState holds a non-null ScriptConfig.
         ScriptConfig scriptConfig = (ScriptConfig)this.scriptConfigState.getValue();
         if (scriptConfig == null) {
            composer.startReplaceableGroup(987807267);
            composer.endGroup(false);
         } else {
            composer.startReplaceableGroup(987807268);
            List entries = ((AppState)appState.getValue()).scriptEntries;
            int matchCount;
            // matchCount counts the scriptEntries whose startCommand equals the config's scriptId;
            // an empty list gives 0, and two matches give 2.
            if (entries != null && entries.isEmpty()) {
               matchCount = 0;
            } else {
               Iterator iterator = entries.iterator();
               matchCount = 0;

               while (iterator.hasNext()) {
                  // The overflow branch is reached only if the count wraps past Integer.MAX_VALUE.
                  if (((ScriptFileInfo)iterator.next()).startCommand == scriptConfig.scriptId && ++matchCount < 0) {
                     CollectionErrors.throwCountOverflow();
                     throw null;
                  }
               }
            }

            // As in the first dialog, the dismiss action is checked only against EMPTY and wraps
            // its own state holder.
            Object dismissRemembered = composer.rememberedValue();
            if (dismissRemembered == empty) {
               dismissRemembered = new ScreenFunc(this.scriptConfigState, (byte)25);
               composer.updateRememberedValue(dismissRemembered);
            }

            RecompositionAction onDismiss = (RecompositionAction)dismissRemembered;
            // The confirm content captures dispatcher, scope, profileScope, tag, the current
            // scriptConfig and its holder, under its own key.
            ScopeHolder confirmSlot = UiComponents.rememberLambda(
               -1061739116, new ScreenFunc3(this.dispatcher, this.scope, this.profileScope, this.tag, scriptConfig, this.scriptConfigState), composer
            );
            ScopeHolder dismissSlot = UiComponents.rememberLambda(1629769298, new ScreenCache(this.scriptConfigState, (byte)13), composer);
            // A separate static from uiStateDialogSlot, so each dialog keeps its own shared
            // lambda.
            ScopeHolder dialogSlot = ScreenLambdas.configDialogSlot;
            if (dialogSlot == null) {
               ScreenCacheHolder holder = new ScreenCacheHolder((byte)0);
               dialogSlot = ScreenLambdas.configDialogSlot = new ScopeHolder(26310416, false, holder);
            }

            // Same dialog call as above; this time the last slot receives matchCount together with
            // scriptConfig.
            SizeUtil.dialog(
               onDismiss,
               confirmSlot,
               null,
               dismissSlot,
               null,
               dialogSlot,
               UiComponents.rememberLambda(1372064623, new ScreenFunc4(matchCount, scriptConfig, (byte)5), composer),
               null,
               0L,
               0L,
               0L,
               0L,
               null,
               composer,
               1772598,
               16276
            );
            composer.endGroup(false);
         }
      } else {
         // Skip path: the model is unchanged, so the composer reuses the previous output.
         composer.skipToGroupEnd();
      }

      return VoidResult.INSTANCE;
   }
}
