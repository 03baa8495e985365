package unnamed;

import kotlin.Unit;

/**
 * Composable content of the subscription screen, called with the composer and its change flags. It
 * draws a background column that holds a surface with the close panel and the plan content, and
 * then a tab row driven by $stateHolder.
 */
public final class SubscriptionScreenContent implements TwoArgFunction {
    public final ContentStyle $viewModel;
    public final boolean $fromPaywall;
    public final CoroutineScope3 $scope;
    public final ContentActions $navigator;
    public final StateHolder $selectedPlan;
    public final String $productId;
    public final String $source;
    public final ErrorNotifier $onDismiss;
    public final ProxyMode2 $onPurchase;
    public final ClickHandler $onRestore;
    public final boolean $isLoading;
    public final StateHolder $titleState;
    public final StateHolder $subtitleState;
    public final StateHolder $priceState;
    public final StateHolder $trialState;
    public final ParcelableIntState $bannerState;
    public final StateHolder $ctaState;
    public final StateHolder $footerState;
    public final ParcelableIntState $featureList;
    public final ParcelableIntState $benefitList;
    public final StateHolder $legalState;
    public final StateHolder $closeState;
    public final StateHolder $animationState;
    public final StateHolder $stateHolder;
    public final StreamAction $contentLambda;

    public SubscriptionScreenContent(ContentStyle viewModel, boolean fromPaywall, CoroutineScope3 scope,
            ContentActions navigator, StateHolder selectedPlan, String productId, String source,
            ErrorNotifier onDismiss, ProxyMode2 onPurchase, ClickHandler onRestore, boolean isLoading,
            StateHolder titleState, StateHolder subtitleState, StateHolder priceState, StateHolder trialState,
            ParcelableIntState bannerState, StateHolder ctaState, StateHolder footerState,
            ParcelableIntState featureList, ParcelableIntState benefitList, StateHolder legalState,
            StateHolder closeState, StateHolder animationState, StateHolder stateHolder,
            StreamAction contentLambda) {
        this.$viewModel = viewModel;
        this.$fromPaywall = fromPaywall;
        this.$scope = scope;
        this.$navigator = navigator;
        this.$selectedPlan = selectedPlan;
        this.$productId = productId;
        this.$source = source;
        this.$onDismiss = onDismiss;
        this.$onPurchase = onPurchase;
        this.$onRestore = onRestore;
        this.$isLoading = isLoading;
        this.$titleState = titleState;
        this.$subtitleState = subtitleState;
        this.$priceState = priceState;
        this.$trialState = trialState;
        this.$bannerState = bannerState;
        this.$ctaState = ctaState;
        this.$footerState = footerState;
        this.$featureList = featureList;
        this.$benefitList = benefitList;
        this.$legalState = legalState;
        this.$closeState = closeState;
        this.$animationState = animationState;
        this.$stateHolder = stateHolder;
        this.$contentLambda = contentLambda;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ComposerScope composerScope = (ComposerScope) o;
        int flags = (Integer) o1;
        // Only the value 2 in the two low bits of flags counts as unchanged; bit 0 is the skip
        // bit. For example, flags 2 gives changed false and skipBit 0, and flags 3 gives changed
        // true and skipBit 1. When shouldRun refuses, the whole group is skipped.
        boolean changed = (flags & 3) != 2;
        int skipBit = flags & 1;
        SlotComposer composer = (SlotComposer) composerScope;
        if (composer.shouldRun(skipBit, changed)) {
            long background = ((ThemeHolder) composer.consume(ThemeLocals.LOCAL_THEME)).colorScheme.background;
            ShapeSpec shape = BasicShapes.RECTANGLE;
            UiModifier modifier = ModifierUtils.background(UiModifierCompanion.INSTANCE, background, shape);
            LayoutPolicy policy = ColumnLayouts.columnPolicy(Arrangements.TOP, WindowBoundsHelper.START, composer, 0);
            // This hash is stored on the node below as its composite key hash.
            int keyHash = Long.hashCode(composer.compoundKey);
            LocaleState locals = composer.currentLocals();
            UiModifier materialized = DurationUtils.materialize(composer, modifier);
            composer.startReusableNode();
            // A node is created only while inserting. On later passes the existing node is reused,
            // and the set calls below update it.
            if (composer.inserting) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, WindowBoundsHelper.SET_MEASURE_POLICY, policy);
            NodeUpdates.set(composer, WindowBoundsHelper.SET_LOCALS, locals);
            Integer boxedHash = keyHash;
            NodeUpdates.set(composer, WindowBoundsHelper.SET_COMPOSITE_KEY_HASH, boxedHash);
            NodeUpdates.applyPending(composer);
            NodeUpdates.set(composer, WindowBoundsHelper.SET_MODIFIER, materialized);
            // Only the view model goes to ClosePanel. All the other screen state, except
            // $stateHolder and $contentLambda, goes to SubscriptionContent.
            SurfaceContainer.render(ModifierUtils.FILL, null,
                    LambdaFactory.remember(2880052, new ClosePanel($viewModel, 8), composer),
                    LambdaFactory.remember(1637508587,
                    new SubscriptionContent($fromPaywall, $scope, this.$navigator, $selectedPlan, this.$productId,
                    this.$source, $onDismiss, $onPurchase, this.$onRestore, this.$isLoading, $titleState,
                    $subtitleState, $priceState, $trialState, $bannerState, $ctaState, $footerState, $featureList,
                    $benefitList, this.$legalState, $closeState, $animationState), composer),
                    0.0F, null, null, null, null, composer, 3462, 498);
            ReadableState tabState = $stateHolder;
            // The selected tab index is the ordinal of the current SubscriptionTab, so reordering
            // that enum changes which tab shows as selected.
            RuntimeHelpers.tabRow(((SubscriptionTab) tabState.getValue()).ordinal(), null, 0L, 0L, null, null,
                    LambdaFactory.remember(1298857840, new TitleLambda(3, $contentLambda, tabState), composer),
                    composer, 1572864);
            // Closes the node opened by startReusableNode; the two must stay paired.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
