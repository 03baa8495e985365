/*
 * Renders one of seven settings and profile screen pieces, picked by a byte tag that each
 * constructor fixes. Every constructor stores its arguments in the same eight Object fields plus
 * the enabled flag. invoke casts those fields back under the same tag, so a field's type depends
 * on which constructor built the object. Cases 0 to 3 compose directly through the composer passed
 * to invoke, building remembered callbacks, layout nodes and animated sections. Cases 4, 5 and 6
 * hand their fields straight to a render method. Every path returns the shared unit value.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import org.asterisk.zcc.ameta.R;

public final class SettingsPageLambda implements SuspendFunction2 {
   /**
    * Branch selector for invoke. Tags 0 to 5 have their own cases, and 6, set only by the AppState
    * constructor, falls to the default branch. Nothing writes it after construction.
    */
   public final byte $caseIndex;
   /**
    * _state through _options hold different types for each tag. A new constructor must put each
    * argument in the slot its case casts from, or invoke throws a ClassCastException.
    */
   public final Object _state;
   /**
    * The only typed slot. Case 0 builds the origins list key from it, case 2 uses it to gate the
    * overlay, and the other cases pass it on to their content or render method.
    */
   public final boolean _enabled;
   public final Object _scope;
   public final Object _title;
   public final Object _label;
   public final Object _hint;
   public final Object _extra;
   public final Object _options;

   /**
    * Tag 0, the controller part of the other-settings page. onUpdate and draft feed every setter
    * callback, the three strings are passed as field texts, column drives the external UI
    * visibility, and secretState keys the secret field and the regenerate action.
    */
   public SettingsPageLambda(OtherSettingsDraft draft, CoroutineDispatcher onUpdate, String portText, String secretText, boolean enabled, String originsText, FieldState column, OffsetHolder secretState) {
      this.$caseIndex = 0;
      this._state = draft;
      this._scope = onUpdate;
      this._title = portText;
      this._label = secretText;
      this._enabled = enabled;
      this._hint = originsText;
      this._extra = column;
      this._options = secretState;
   }

   /**
    * Tag 6, which delegates to SettingsLayout.render; the flags argument is not stored.
    */
   public SettingsPageLambda(AppState appState, SettingsPanel panel, boolean enabled, List first, List second, List third, List fourth, CoroutineDispatcher onUpdate, int flags) {
      this.$caseIndex = 6;
      this._state = appState;
      this._title = panel;
      this._enabled = enabled;
      this._label = first;
      this._hint = second;
      this._extra = third;
      this._options = fourth;
      this._scope = onUpdate;
   }

   /**
    * Tag 3: a scaffold made of a cached header, a profile list and profile content built from the
    * remaining arguments.
    */
   public SettingsPageLambda(ProfileList profiles, ProfileConfig config, MessagePresenter presenter, CoroutineDispatcher onUpdate, ProfileScope profileScope, String firstText, String secondText, boolean enabled) {
      this.$caseIndex = 3;
      this._state = profiles;
      this._hint = config;
      this._extra = presenter;
      this._scope = onUpdate;
      this._options = profileScope;
      this._title = firstText;
      this._label = secondText;
      this._enabled = enabled;
   }

   /**
    * Tag 4 passes everything on to ProfileDraftScreen.render; flags is dropped.
    */
   public SettingsPageLambda(ProfileDraft draft, boolean enabled, CoroutineDispatcher onUpdate, FloatProvider first, FloatProvider second, SelectionState firstSelection, SelectionState secondSelection, Modifier modifier, int flags) {
      this.$caseIndex = 4;
      this._state = draft;
      this._enabled = enabled;
      this._scope = onUpdate;
      this._title = first;
      this._label = second;
      this._hint = firstSelection;
      this._extra = secondSelection;
      this._options = modifier;
   }

   /**
    * Tag 5 forwards to SettingsFormContent.render; flags is dropped here as well.
    */
   public SettingsPageLambda(SettingsForm form, List items, Set selected, boolean enabled, String text, ValidationRule rule, EventSink sink, SuspendFunction2 content, int flags) {
      this.$caseIndex = 5;
      this._state = form;
      this._scope = items;
      this._label = selected;
      this._enabled = enabled;
      this._title = text;
      this._hint = rule;
      this._extra = sink;
      this._options = content;
   }

   /**
    * Tag 1: a column holding a scaffold, followed by a footer that shows while status is null or
    * not active.
    */
   public SettingsPageLambda(StatusState status, String headerTitle, boolean enabled, ScreenState screen, FloatProvider onBack, SuspendFunction2 actions, CoroutineScopeHolder body, CoroutineScopeHolder footer) {
      this.$caseIndex = 1;
      this._state = status;
      this._title = headerTitle;
      this._enabled = enabled;
      this._scope = screen;
      this._label = onBack;
      this._hint = actions;
      this._extra = body;
      this._options = footer;
   }

   /**
    * Tag 2: an optional overlay drawn over the header, then the screen content.
    */
   public SettingsPageLambda(CoroutineScopeHolder overlay, boolean enabled, ScreenState screen, StateHolder headerState, StateHolder sizeState, CoroutineScopeHolder overlayExtra, StateHolder contentState, SecretStore store) {
      this.$caseIndex = 2;
      this._state = overlay;
      this._enabled = enabled;
      this._scope = screen;
      this._title = headerState;
      this._label = sizeState;
      this._hint = overlayExtra;
      this._extra = contentState;
      this._options = store;
   }

   /**
    * Takes the composer and the changed flags as an Integer. The locals copy every field first, so
    * each case only needs to cast. nodeFactory, emptyModifier and unit are read up front even for
    * cases that never use them.
    */
   @Override
   public final Object invoke(Object composer, Object changed) {
      byte caseIndex = this.$caseIndex;
      ValueProvider nodeFactory = LayoutNodeFactory.DEFAULT;
      EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
      boolean enabled = this._enabled;
      SuspendFunction0 unit = SuspendFunction0.INSTANCE;
      Object scope = this._scope;
      Object options = this._options;
      Object extra = this._extra;
      Object hint = this._hint;
      Object label = this._label;
      Object title = this._title;
      Object state = this._state;
      switch (caseIndex) {
         case 0: {
            OtherSettingsDraft draft = (OtherSettingsDraft) state;
            CoroutineDispatcher onUpdate = (CoroutineDispatcher) scope;
            String portText = (String) title;
            String secretText = (String) label;
            String originsText = (String) hint;
            FieldState column = (FieldState) extra;
            OffsetHolder secretState = (OffsetHolder) options;
            ScopedContext context = (ScopedContext) composer;
            int flags = (Integer) changed;
            // Bits 0 and 1 of flags decide skipping. Flags 2 gives (2 & 3) = 2, so notSkipping is
            // false, while 0, 1 or 3 keep it true. shouldExecute also receives bit 0, and when it
            // returns false the whole group is skipped.
            boolean notSkipping = (flags & 3) != 2;
            ChoiceElement element = (ChoiceElement) context;
            if (element.shouldExecute(flags & 1, notSkipping)) {
               String portFixedTitle = StringResourceLoader.load(R.string.settings_other_controller_port_fixed, element);
               IconVector portFixedIcon = SettingsIcons.portFixedIcon;
               String portFixedSummary = StringResourceLoader.load(R.string.settings_other_controller_port_fixed_summary, element);
               boolean portFixed = draft.mihomoControlPortFixed;
               // This remembered-callback pattern repeats below. A new setter is built only when
               // onUpdate or the draft instance changed, or when the slot still holds the EMPTY
               // sentinel on the first pass; otherwise the stored one is reused. The
               // non-short-circuit | runs both checks on every pass, so the sequence of composer
               // calls is the same either way.
               boolean portFixedInvalid = element.changed(onUpdate) | element.changedInstance(draft);
               Object onPortFixedChange = element.rememberedValue();
               EmptyMarker empty = ComposerSentinels.EMPTY;
               if (portFixedInvalid || onPortFixedChange == empty) {
                  // The setters in this case differ only in the byte tag; each one captures the
                  // same onUpdate and draft.
                  onPortFixedChange = new ConfigSetter(onUpdate, draft, (byte) 12);
                  element.updateRememberedValue(onPortFixedChange);
               }
               SettingItem.switchItem(portFixedTitle, portFixedIcon, portFixedSummary, portFixed, false, (CoroutineDispatcher) onPortFixedChange, element, 0, 16);
               // Keyed on portFixed, so the two branches below keep separate slot state. This
               // keyed group is closed right after whichever inner replace group ran.
               element.startKeyedGroup(-2057925371, portFixed);
               // Only while the fixed-port switch is on does the port become an editable field,
               // with its own setter, a number keyboard and an input filter.
               if (portFixed) {
                  element.startReplaceGroup(628895109);
                  String port = draft.controllerPort;
                  boolean portInvalid = element.changed(onUpdate) | element.changedInstance(draft);
                  Object portCallback = element.rememberedValue();
                  if (portInvalid || portCallback == empty) {
                     portCallback = new ConfigSetter(onUpdate, draft, (byte) 0);
                     element.updateRememberedValue(portCallback);
                  }
                  CoroutineDispatcher onPortChange = (CoroutineDispatcher) portCallback;
                  String portTitle = StringResourceLoader.load(R.string.settings_other_controller_port, element);
                  KeyboardConfig keyboard = ComposeUtils.numberKeyboard();
                  // Remembered with no change check, so the filter from ControllerInputs is stored
                  // once on the first pass and reused after that.
                  Object portFilter = element.rememberedValue();
                  if (portFilter == empty) {
                     portFilter = ControllerInputs.portFilter;
                     element.updateRememberedValue(portFilter);
                  }
                  ComposeUtils.textFieldItem(port, onPortChange, portTitle, portText, null, keyboard, (CoroutineDispatcher) (FunctionRef) portFilter, element, 1572864, 16);
                  element.endGroup(false);
               } else {
                  // A fixed port is off: the port is only shown, not editable.
                  element.startReplaceGroup(629597941);
                  String port = draft.controllerPort;
                  String portTitle = StringResourceLoader.load(R.string.settings_other_controller_port, element);
                  Modifier portModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth, 0.0F, 0.0F, 0.0F, 12.0F, 7);
                  Object ignoreInput = element.rememberedValue();
                  if (ignoreInput == empty) {
                     // It captures nothing and so depends on no input; it is created only once.
                     ignoreInput = new StatelessLambda((byte) 2);
                     element.updateRememberedValue(ignoreInput);
                  }
                  ComposeUtils.textItem(port, (CoroutineDispatcher) ignoreInput, portTitle, portModifier, false, null, null, element, 27696, 96);
                  element.endGroup(false);
               }
               element.endGroup(false);
               // Keyed on the current boolean of secretState, so the secret field's slots are kept
               // apart for each value of that flag.
               element.startKeyedGroup(-2057885339, secretState.booleanValue());
               String secret = draft.controllerSecret;
               boolean secretInvalid = element.changed(onUpdate) | element.changedInstance(draft);
               Object onSecretChange = element.rememberedValue();
               if (secretInvalid || onSecretChange == empty) {
                  onSecretChange = new ConfigSetter(onUpdate, draft, (byte) 1);
                  element.updateRememberedValue(onSecretChange);
               }
               ComposeUtils.textFieldItem(secret, (CoroutineDispatcher) onSecretChange, StringResourceLoader.load(R.string.settings_other_controller_secret, element), secretText, null, null, null,
                     element, 0, 112);
               element.endGroup(false);
               // A box row that holds the regenerate button as its own layout node.
               Modifier rowModifier = PaddingModifiers.symmetricPadding(SizeModifiers.fillMaxWidth, 16.0F, 0.0F, 2);
               MeasurePolicy boxPolicy = BoxLayouts.measurePolicy(ExecutionPolicy.boxAlignment, false);
               int keyHash = Long.hashCode(element.compositeKeyHash);
               CompositionLocals locals = element.currentLocals();
               Modifier materialized = SettingItem.materializeModifier(element, rowModifier);
               Providers.Companion.getClass();
               // Node setup order: start the node, create it on an inserting pass or reuse it
               // otherwise, then set the measure policy, locals, composite key hash and modifier
               // before composing children. The endGroup(true) after the button closes this node.
               element.startNode();
               if (element.inserting) {
                  element.createNode(nodeFactory);
               } else {
                  element.useNode();
               }
               ProvidedValues.set(element, ExecutionPolicy.setMeasurePolicy, boxPolicy);
               ProvidedValues.set(element, ExecutionPolicy.setLocals, locals);
               Integer keyHashValue = keyHash;
               ProvidedValues.set(element, ExecutionPolicy.setCompositeKeyHash, keyHashValue);
               ProvidedValues.applyCompositeKeyHash(element);
               ProvidedValues.set(element, ExecutionPolicy.setModifier, materialized);
               String regenerateTitle = StringResourceLoader.load(R.string.settings_other_controller_secret_regenerate, element);
               IconVector regenerateIcon = SettingsIcons.regenerateIcon;
               // This check also depends on secretState, because the regenerate action captures it
               // alongside onUpdate and draft.
               boolean regenerateInvalid = element.changed(onUpdate) | element.changedInstance(draft) | element.changed(secretState);
               Object onRegenerate = element.rememberedValue();
               if (regenerateInvalid || onRegenerate == empty) {
                  onRegenerate = new ThreeArgLambda(onUpdate, draft, secretState, (byte) 25);
                  element.updateRememberedValue(onRegenerate);
               }
               SettingItem.buttonItem(0, 8, element, (FloatProvider) onRegenerate, regenerateIcon, regenerateTitle, false);
               element.endGroup(true);
               String listenAllTitle = StringResourceLoader.load(R.string.settings_other_controller_listen_all_interfaces, element);
               IconVector listenAllIcon = SettingsIcons.listenAllIcon;
               String listenAllSummary = StringResourceLoader.load(R.string.settings_other_controller_listen_all_interfaces_summary, element);
               boolean listenAll = draft.listenAllInterfaces;
               boolean listenAllInvalid = element.changed(onUpdate) | element.changedInstance(draft);
               Object onListenAllChange = element.rememberedValue();
               if (listenAllInvalid || onListenAllChange == empty) {
                  onListenAllChange = new ConfigSetter(onUpdate, draft, (byte) 2);
                  element.updateRememberedValue(onListenAllChange);
               }
               SettingItem.switchItem(listenAllTitle, listenAllIcon, listenAllSummary, listenAll, false, (CoroutineDispatcher) onListenAllChange, element, 0, 16);
               String privateNetworkTitle = StringResourceLoader.load(R.string.settings_other_controller_cors_allow_private_network, element);
               IconVector privateNetworkIcon = SettingsIcons.privateNetworkIcon;
               String privateNetworkSummary = StringResourceLoader.load(R.string.settings_other_controller_cors_allow_private_network_summary, element);
               boolean privateNetwork = draft.corsAllowPrivateNetwork;
               boolean privateNetworkInvalid = element.changed(onUpdate) | element.changedInstance(draft);
               Object onPrivateNetworkChange = element.rememberedValue();
               if (privateNetworkInvalid || onPrivateNetworkChange == empty) {
                  onPrivateNetworkChange = new ConfigSetter(onUpdate, draft, (byte) 3);
                  element.updateRememberedValue(onPrivateNetworkChange);
               }
               SettingItem.switchItem(privateNetworkTitle, privateNetworkIcon, privateNetworkSummary, privateNetwork, false, (CoroutineDispatcher) onPrivateNetworkChange, element, 0, 16);
               // The key carries enabled, for example "controller-cors-allow-origins:true" against
               // "controller-cors-allow-origins:false", so the list editor gets a different key
               // when enabled flips.
               String originsKey = "controller-cors-allow-origins:" + enabled;
               String originsTitle = StringResourceLoader.load(R.string.settings_other_controller_cors_allow_origins, element);
               String originsDescription = StringResourceLoader.load(R.string.settings_other_controller_cors_allow_origins_description, element);
               // corsAllowOrigins is converted to a List before it is passed to the editor.
               List origins = ListConversions.toList(draft.corsAllowOrigins);
               // Reuses the empty-list text resource from the sniffer settings.
               String emptyText = StringResourceLoader.load(R.string.settings_sniffer_list_empty, element);
               boolean originsInvalid = element.changed(onUpdate) | element.changedInstance(draft);
               Object originsCallback = element.rememberedValue();
               if (originsInvalid || originsCallback == empty) {
                  originsCallback = new ConfigSetter(onUpdate, draft, (byte) 4);
                  element.updateRememberedValue(originsCallback);
               }
               CoroutineDispatcher onOriginsChange = (CoroutineDispatcher) originsCallback;
               // The check lambda captures only originsText, so it is rebuilt only when that text
               // changes or on the first pass.
               boolean originsTextChanged = element.changed(originsText);
               Object originsCheck = element.rememberedValue();
               if (originsTextChanged || originsCheck == empty) {
                  originsCheck = new StringLambda(originsText, (byte) 2);
                  element.updateRememberedValue(originsCheck);
               }
               ListEditors.editableListItem(originsKey, originsTitle, origins, onOriginsChange, emptyText, null, originsDescription, (CoroutineDispatcher) originsCheck, null, null, element, 0, 800);
               Spacers.spacer(element, SizeModifiers.height(emptyModifier, 8.0F));
               String externalUiTitle = StringResourceLoader.load(R.string.settings_other_external_ui_override, element);
               IconVector externalUiIcon = SettingsIcons.externalUiIcon;
               String externalUiSummary = StringResourceLoader.load(R.string.settings_other_external_ui_override_summary, element);
               boolean externalUi = draft.externalUiOverride;
               boolean externalUiInvalid = element.changed(onUpdate) | element.changedInstance(draft);
               Object onExternalUiChange = element.rememberedValue();
               if (externalUiInvalid || onExternalUiChange == empty) {
                  onExternalUiChange = new ConfigSetter(onUpdate, draft, (byte) 5);
                  element.updateRememberedValue(onExternalUiChange);
               }
               SettingItem.switchItem(externalUiTitle, externalUiIcon, externalUiSummary, externalUi, false, (CoroutineDispatcher) onExternalUiChange, element, 0, 16);
               // The external UI section shows only while draft.externalUiOverride is true, using
               // the default enter and exit animations. Its content lambda captures the same draft
               // and onUpdate as the switches above.
               EqualityUtil.animatedVisibility(column, draft.externalUiOverride, null, ExecutionPolicy.defaultEnter(element), ExecutionPolicy.defaultExit(element), null, ComposeUtils.composableLambda(-917795371, new DraftLambda(draft, onUpdate, (byte) 2), element),
                     element, 1572864, 18);
            } else {
               element.skipToGroupEnd();
            }
            // Returns the shared unit whether the group ran or was skipped.
            return unit;
         }
         case 1: {
            StatusState status = (StatusState) state;
            String headerTitle = (String) title;
            ScreenState screen = (ScreenState) scope;
            FloatProvider onBack = (FloatProvider) label;
            SuspendFunction2 actions = (SuspendFunction2) hint;
            CoroutineScopeHolder body = (CoroutineScopeHolder) extra;
            CoroutineScopeHolder footer = (CoroutineScopeHolder) options;
            ScopedContext context = (ScopedContext) composer;
            int flags = (Integer) changed;
            boolean notSkipping = (flags & 3) != 2;
            int skipBit = flags & 1;
            ChoiceElement element = (ChoiceElement) context;
            if (element.shouldExecute(skipBit, notSkipping)) {
               // Column node with the same create-or-reuse setup as the row in case 0. The
               // endGroup(true) after the footer closes it, so the scaffold and the footer are
               // both its children.
               ColumnMeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(ProfileDraftScreen.topArrangement, ExecutionPolicy.columnAlignment, element, 0);
               int keyHash = Long.hashCode(element.compositeKeyHash);
               CompositionLocals locals = element.currentLocals();
               Modifier materialized = SettingItem.materializeModifier(element, emptyModifier);
               Providers.Companion.getClass();
               element.startNode();
               if (element.inserting) {
                  element.createNode(nodeFactory);
               } else {
                  element.useNode();
               }
               ProvidedValues.set(element, ExecutionPolicy.setMeasurePolicy, columnPolicy);
               ProvidedValues.set(element, ExecutionPolicy.setLocals, locals);
               Integer keyHashValue = keyHash;
               ProvidedValues.set(element, ExecutionPolicy.setCompositeKeyHash, keyHashValue);
               ProvidedValues.applyCompositeKeyHash(element);
               ProvidedValues.set(element, ExecutionPolicy.setModifier, materialized);
               // The scaffold gets three lambdas. The first shows headerTitle, the second takes
               // enabled, screen and onBack, and the third passes actions and body to
               // RenderLambda.
               ScaffoldHost.scaffold(ComposeUtils.composableLambda(-1677187353, new ScaffoldHeader(headerTitle, (byte) 4), element), null,
                     ComposeUtils.composableLambda(-1971045083, new ScaffoldContent(enabled, screen, onBack, (byte) 0), element),
                     ComposeUtils.composableLambda(1726593436, new RenderLambda(actions, body, (byte) 9), element), null, false, element, 3462, 50);
               // A null status counts as inactive, so the footer shows in that case; it hides only
               // while status.active is true.
               boolean visible = status == null || !status.active;
               ModelColors enter = ExecutionPolicy.defaultEnter(element);
               ModelStyle exit = ExecutionPolicy.defaultExit(element);
               CoroutineScopeHolder footerContent = ComposeUtils.composableLambda(-984002091, new ContentLambda(footer, (byte) 3), element);
               EqualityUtil.animatedVisibility(FieldState.INSTANCE, visible, null, enter, exit, null, footerContent, element, 1572870, 18);
               element.endGroup(true);
            } else {
               element.skipToGroupEnd();
            }
            return unit;
         }
         case 2: {
            CoroutineScopeHolder overlay = (CoroutineScopeHolder) state;
            ScreenState screen = (ScreenState) scope;
            ReadableState headerState = (StateHolder) title;
            ReadableState sizeState = (StateHolder) label;
            CoroutineScopeHolder overlayExtra = (CoroutineScopeHolder) hint;
            ReadableState contentState = (StateHolder) extra;
            SecretStore store = (SecretStore) options;
            ScopedContext context = (ScopedContext) composer;
            int flags = (Integer) changed;
            boolean notSkipping = (flags & 3) != 2;
            int skipBit = flags & 1;
            ChoiceElement element = (ChoiceElement) context;
            if (element.shouldExecute(skipBit, notSkipping)) {
               // The overlay needs both a non-null overlay and enabled. headerState and sizeState
               // are read only here, so neither is read while the overlay is off.
               if (overlay != null && enabled) {
                  element.startReplaceGroup(1589325682);
                  HeaderParser.renderOverlay((HeaderLayout) headerState.getValue(), ((StateValue) sizeState.getValue()).size,
                        ComposeUtils.composableLambda(-1359255865, new RowLambda(overlay, overlayExtra, (byte) 1), element), element, 384);
                  element.endGroup(false);
               } else {
                  // The empty replace group, with its own key, gives both branches the same group
                  // structure while keeping them apart.
                  element.startReplaceGroup(1589427548);
                  element.endGroup(false);
               }
               // The content always renders, from the screen's state and contentState, whatever
               // the overlay branch did.
               HeaderParser.renderContent(screen.state(), (HeaderLayout) contentState.getValue(), ComposeUtils.composableLambda(-80349015, new RenderLambda(screen, store, (byte) 10), element), element, 384);
            } else {
               element.skipToGroupEnd();
            }
            return unit;
         }
         case 3: {
            ProfileList profiles = (ProfileList) state;
            ProfileConfig config = (ProfileConfig) hint;
            MessagePresenter presenter = (MessagePresenter) extra;
            CoroutineDispatcher onUpdate = (CoroutineDispatcher) scope;
            ProfileScope profileScope = (ProfileScope) options;
            String firstText = (String) title;
            String secondText = (String) label;
            ScopedContext context = (ScopedContext) composer;
            int flags = (Integer) changed;
            boolean notSkipping = (flags & 3) != 2;
            int skipBit = flags & 1;
            ChoiceElement element = (ChoiceElement) context;
            if (element.shouldExecute(skipBit, notSkipping)) {
               // The header lambda is created once and then shared.
               CoroutineScopeHolder header = CachedLambdas.headerLambda;
               if (header == null) {
                  ComposableBody headerBody = new ComposableBody((byte) 14);
                  header = CachedLambdas.headerLambda = new CoroutineScopeHolder(-2119250644, false, headerBody);
               }
               // Scaffold with the shared header, a ProfileLambda over profiles, and
               // ProfileContent built from the remaining fields plus this._enabled.
               ScaffoldHost.scaffold(header, null, ComposeUtils.composableLambda(209729898, new ProfileLambda(profiles, (byte) 5), element),
                     ComposeUtils.composableLambda(947493089, new ProfileContent(config, presenter, onUpdate, profileScope, firstText, secondText, this._enabled), element), null, false, element, 3462,
                     50);
            } else {
               element.skipToGroupEnd();
            }
            return unit;
         }
         case 4: {
            ProfileDraft draft = (ProfileDraft) state;
            CoroutineDispatcher onUpdate = (CoroutineDispatcher) scope;
            FloatProvider first = (FloatProvider) title;
            FloatProvider second = (FloatProvider) label;
            SelectionState firstSelection = (SelectionState) hint;
            SelectionState secondSelection = (SelectionState) extra;
            Modifier modifier = (Modifier) options;
            ScopedContext context = (ScopedContext) composer;
            // Cases 4, 5 and 6 make no skip check of their own. They ignore the incoming changed
            // Integer and pass flags from StringResources.updateFlags to their render method.
            int updatedFlags = StringResources.updateFlags(1);
            ProfileDraftScreen.render(draft, this._enabled, onUpdate, first, second, firstSelection, secondSelection, modifier, context, updatedFlags);
            return unit;
         }
         case 5: {
            SettingsForm form = (SettingsForm) state;
            List items = (List) scope;
            Set selected = (Set) label;
            String text = (String) title;
            ValidationRule rule = (ValidationRule) hint;
            EventSink sink = (EventSink) extra;
            SuspendFunction2 content = (SuspendFunction2) options;
            ScopedContext context = (ScopedContext) composer;
            // Same delegation as case 4, with a different constant handed to updateFlags.
            int updatedFlags = StringResources.updateFlags(2359297);
            SettingsFormContent.render(form, items, selected, this._enabled, text, rule, sink, content, context, updatedFlags);
            return unit;
         }
         // Tag 6 and any other value land here. The fields are cast as the AppState constructor
         // stored them.
         default: {
            AppState appState = (AppState) state;
            SettingsPanel panel = (SettingsPanel) title;
            List first = (List) label;
            List second = (List) hint;
            List third = (List) extra;
            List fourth = (List) options;
            CoroutineDispatcher onUpdate = (CoroutineDispatcher) scope;
            ScopedContext context = (ScopedContext) composer;
            int updatedFlags = StringResources.updateFlags(1);
            SettingsLayout.render(appState, panel, this._enabled, first, second, third, fourth, onUpdate, context, updatedFlags);
            return unit;
         }
      }
   }
}
