package unnamed;

import kotlin.Unit;

/**
 * Composable content body for the subscription screen. It captures every value the nested list
 * content and the provider toggle need.
 */
public final class HomeSubscriptionScreen implements ThreeArgAction {
    public final ContentModifier modifier;

    public final boolean enabled;

    public final SubscriptionContext source;

    public final ContentState refreshState;

    public final ProviderState providerState;

    public final SubscriptionState subscriptionState;

    public final StateHolder primaryAction;

    public final StateHolder secondaryAction;

    public final int flags;

    public final boolean showPrimary;

    public final boolean showProviders;

    public final ConfigHolder contentPadding;

    public final ContentStyle contentStyle;

    public final SubscriptionState itemState;

    public final boolean selected;

    public final ProviderSelection selection;

    public final StateHolder onAction;

    public final String title;

    public final CoroutineScope3 eventsFlow;

    public final ErrorNotifier events;

    public final ContentActions actions;

    public final String primaryLabel;

    public final String secondaryLabel;

    public final String tertiaryLabel;

    public final StateHolder trailing;
    public HomeSubscriptionScreen(ContentModifier modifier, boolean enabled, SubscriptionSource source, ContentState refreshState, ProviderState providerState, SubscriptionState subscriptionState, StateHolder primaryAction, StateHolder secondaryAction, int flags, boolean showPrimary, boolean showProviders, ConfigHolder contentPadding, ContentStyle contentStyle, SubscriptionState itemState, boolean selected, ProviderSelection selection, StateHolder onAction, String title, CoroutineScope3 eventsFlow, ErrorNotifier events, ContentActions actions, String primaryLabel, String secondaryLabel, String tertiaryLabel, StateHolder trailing) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.source = source;
        this.refreshState = refreshState;
        this.providerState = providerState;
        this.subscriptionState = subscriptionState;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.flags = flags;
        this.showPrimary = showPrimary;
        this.showProviders = showProviders;
        this.contentPadding = contentPadding;
        this.contentStyle = contentStyle;
        this.itemState = itemState;
        this.selected = selected;
        this.selection = selection;
        this.onAction = onAction;
        this.title = title;
        this.eventsFlow = eventsFlow;
        this.events = events;
        this.actions = actions;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.tertiaryLabel = tertiaryLabel;
        this.trailing = trailing;
    }

    @Override
    public Object invoke(Object contentModifier, Object composerScope, Object integer) {
        ContentModifier scope = (ContentModifier) contentModifier;
        ComposerScope scopeComposer = (ComposerScope) composerScope;
        int changedFlags = (Integer) integer;
        // If neither bit of mask 6 says whether scope changed, the composer is asked. Bit 4 is
        // recorded when it changed and bit 2 when it did not.
        if ((changedFlags & 6) == 0) {
            changedFlags |= ((Composer) scopeComposer).changed(scope) ? 4 : 2;
        }
        // 0x13 covers bits 1, 2 and 16. The result equals 18 only when scope is unchanged (2), bit
        // 16 is set and the force bit 1 is clear. Only that case lets the body be skipped.
        boolean shouldCompose = (changedFlags & 0x13) != 18;
        int forceBit = changedFlags & 1;
        Composer composer = (Composer) scopeComposer;
        if (composer.shouldRun(forceBit, shouldCompose)) {
            ContentModifier content = ContentKt.withModifier(scope, this.modifier, this.enabled, composer);
            ContentBounds padding = ContentKt.paddingFor(content, 104.0F, composer, 4);
            DensityScope2 direction = (DensityScope2) composer.consume(ContentLocals.direction);
            // Same insets as padding, but with the top set to 0. Start and end are resolved
            // against the current layout direction.
            ContentBounds adjustedPadding = LayoutKt.paddingValues(LayoutKt.startPadding(padding, direction), 0.0F,
                    LayoutKt.endPadding(padding, direction), padding.bottom, 2);
            LayoutPolicy policy = GradientKt.boxPolicy(WindowBoundsHelper.startAlignment, false);
            int keyHash = Long.hashCode(composer.keyHash);
            LocalsMap locals = composer.currentLocals();
            NodeModifier nodeModifier = DurationUtils.materializeModifier(composer, ColorSchemeValues.DEFAULT);
            Theme.companion.getClass();
            composer.startNode();
            // A new node is created only while inserting. On recomposition the existing node is
            // reused and its properties are reapplied below.
            if (composer.inserting) {
                composer.createNode(ContentAlignment.nodeFactory);
            } else {
                composer.useNode();
            }

            ComposeNodeKt.setProperty(composer, WindowBoundsHelper.measurePolicySetter, policy);
            ComposeNodeKt.setProperty(composer, WindowBoundsHelper.localsSetter, locals);
            Integer keyHashValue = keyHash;
            ComposeNodeKt.setProperty(composer, WindowBoundsHelper.keyHashSetter, keyHashValue);
            ComposeNodeKt.finishSetup(composer);
            ComposeNodeKt.setProperty(composer, WindowBoundsHelper.modifierSetter, nodeModifier);
            ModifierElement surfaceModifier = ModifierFactory.defaultModifier;
            SurfaceKt.layoutSurface(1572912, 16316, null, WindowBoundsHelper.surfaceStyle,
                    ComposableLambdaKt.composableLambda(-337897001,
                    new ProxyListContent(this.subscriptionState, this.primaryAction, this.secondaryAction, this.flags,
                    padding, adjustedPadding, this.refreshState, this.showPrimary, this.showProviders,
                    this.contentPadding, this.contentStyle, this.itemState, this.selected, this.selection,
                    this.onAction, this.title, this.eventsFlow, this.events, this.actions, this.primaryLabel,
                    this.secondaryLabel, this.tertiaryLabel, this.trailing), composer),
                    composer, surfaceModifier, null, null, null, null, this.source, null, false);
            ThemeColors boxScope = ThemeColors.INSTANCE;
            // The progress bar appears only during ContentRefresh, offset down by the content's
            // top inset.
            if (this.refreshState == ContentState.ContentRefresh) {
                // Both branches open and close a group, each with its own key, so the slot table
                // stays aligned when refreshState flips.
                composer.startGroup(-650023792);
                ContentBounds progressModifier = LayoutKt.padding(
                        ModifierFactory.fillWidth(boxScope.align(WindowBoundsHelper.progressAlignment), 1.0F),
                        0.0F, content.top(), 0.0F, 0.0F, 13);
                ProgressKt.linearProgress(progressModifier, 0L, 0L, 0, 0.0F, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startGroup(-649750868);
                composer.endGroup(false);
            }

            ProviderState provider = this.providerState;
            // Same pattern as above, so a provider appearing or disappearing does not shift later
            // groups.
            if (provider == null) {
                composer.startGroup(-649708678);
                composer.endGroup(false);
            } else {
                composer.startGroup(-649708677);
                // The selector shows only when selected is set and nothing is chosen yet. matches
                // is true when the current selection is this provider's key.
                boolean showSelector = this.selected && this.selection == null;
                boolean matches = ContextElementsKt.areEqual(this.selection, new ProviderKey(provider.key));
                // Non-short-circuit | makes every changed call run, so the composer records each
                // compared value on every pass.
                boolean changed = composer.changedBoolean(this.selected) | composer.changed(this.onAction)
                        | composer.changed(this.title) | composer.changedInstance(this.eventsFlow)
                        | composer.changedInstance(this.events) | composer.changedInstance(this.selection)
                        | composer.changedInstance(this.actions) | composer.changed(this.secondaryAction)
                        | composer.changed(this.secondaryLabel) | composer.changed(this.tertiaryLabel)
                        | composer.changedInstance(provider);
                Object callback = composer.rememberedValue();
                // The callback is rebuilt when any captured input changed or nothing has been
                // remembered yet. Otherwise the stored instance is reused.
                if (changed || callback == DefaultsHolder.sentinel) {
                    callback = new ContentCallback(provider, this.selection, this.eventsFlow, this.selected, this.title, this.onAction, this.events, this.actions, this.secondaryAction, this.secondaryLabel, this.tertiaryLabel);
                    composer.updateRememberedValue(callback);
                }

                ToggleKt.toggle(showSelector, matches, (ThunkAction) callback, content.bottom(),
                        boxScope.align(WindowBoundsHelper.toggleAlignment), composer, 0);
                composer.endGroup(false);
            }

            composer.endGroup(true);
        } else {
            // Reached when the flags showed nothing changed. The whole group is skipped.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
