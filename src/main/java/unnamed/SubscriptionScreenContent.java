/*
 * Emits a column node filled with the theme background, but only when the composer reports that it
 * must run; otherwise it skips to the end of the group. Inside the node it renders a surface with
 * the provider page title, a close action built from `$viewModel`, and content built from the
 * captured plan, purchase and state fields. It then renders a tab row whose selection follows
 * `$stateHolder`. The node opened by `startReusableNode` is closed by `endGroup`, so both children
 * belong to that column.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class SubscriptionScreenContent implements TwoArgAction {
    /**
     * Passed only to the close action; none of the captured fields are read anywhere except in
     * `invoke`.
     */
    public final Function0 $viewModel;
    public final boolean $fromPaywall;
    public final CoroutineScope $scope;
    public final ContentActions $navigator;
    public final MutableState $selectedPlan;
    public final String $productId;
    public final String $source;
    public final ErrorNotifier $onDismiss;
    public final ProxyMode2 $onPurchase;
    public final Function0 $onRestore;
    public final boolean $isLoading;
    public final MutableState $titleState;
    public final MutableState $subtitleState;
    public final MutableState $priceState;
    public final MutableState $trialState;
    public final MutableIntState $bannerState;
    public final MutableState $ctaState;
    public final MutableState $footerState;
    public final MutableIntState $featureList;
    public final MutableIntState $benefitList;
    public final MutableState $legalState;
    public final MutableState $closeState;
    public final MutableState $animationState;
    /**
     * Holds a `ProxyMode2`, and its ordinal is used as the selected tab index below.
     */
    public final MutableState $stateHolder;
    public final StreamAction $contentLambda;

    public SubscriptionScreenContent(Function0 viewModel, boolean fromPaywall, CoroutineScope scope,
            ContentActions navigator, MutableState selectedPlan, String productId, String source,
            ErrorNotifier onDismiss, ProxyMode2 onPurchase, Function0 onRestore, boolean isLoading,
            MutableState titleState, MutableState subtitleState, MutableState priceState, MutableState trialState,
            MutableIntState bannerState, MutableState ctaState, MutableState footerState,
            MutableIntState featureList, MutableIntState benefitList, MutableState legalState,
            MutableState closeState, MutableState animationState, MutableState stateHolder,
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
        // `changed` is false only when the low two bits equal 2. Flags 2 give `changed` false with
        // `skipBit` 0; flags 3 give `changed` true with `skipBit` 1.
        boolean changed = (flags & 3) != 2;
        int skipBit = flags & 1;
        GroupComposer composer = (GroupComposer) composerScope;
        if (composer.shouldRun(skipBit, changed)) {
            // Reads the background color from the theme provided through `LOCAL_THEME`, so a theme
            // change alters the column's fill.
            long background = ((AppTheme) composer.consume(ThemeLocals.LOCAL_THEME)).colors.background;
            Shape shape = RectangleShapeKt.getRectangleShape();
            Modifier modifier = ModifierUtils.background(Modifier.Companion, background, shape);
            // Stacks children from the top, aligned to the start edge.
            LayoutPolicy policy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, NodeSetters.START_ALIGNMENT, composer, 0);
            int keyHash = Long.hashCode(composer.keyHash);
            LocalMap locals = composer.currentLocals();
            ModifierChain materialized = ModifierMaterializer.materialize(composer, modifier);
            // On first composition a new layout node is created. On later passes the existing node
            // is reused, and the setters below update it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutTreeNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            // Applies the measure policy, locals and key hash before the modifier.
            MathUtils.applySetter(composer, NodeSetters.SET_MEASURE_POLICY, policy);
            MathUtils.applySetter(composer, NodeSetters.SET_LOCALS, locals);
            Integer boxedHash = keyHash;
            MathUtils.applySetter(composer, NodeSetters.SET_KEY_HASH, boxedHash);
            MathUtils.updateHash(composer);
            MathUtils.applySetter(composer, NodeSetters.SET_MODIFIER, materialized);
            // Each lambda is wrapped by `LambdaFactory.remember` under its own fixed key, so the
            // same key is used for it on every pass.
            SurfaceContainer.render(MihomoProviderManagementPageKt.getProviderPageTitle(), null,
                    LambdaFactory.remember(2880052, new ClosePanel($viewModel, 8), composer),
                    LambdaFactory.remember(1637508587,
                    new SubscriptionContent($fromPaywall, $scope, this.$navigator, $selectedPlan, this.$productId,
                    this.$source, $onDismiss, $onPurchase, this.$onRestore, this.$isLoading, $titleState,
                    $subtitleState, $priceState, $trialState, $bannerState, $ctaState, $footerState, $featureList,
                    $benefitList, this.$legalState, $closeState, $animationState), composer),
                    0.0F, null, null, null, null, composer, 3462, 498);
            // Passing the state object into `TitleLambda` lets the tab content read the current
            // value.
            State tabState = $stateHolder;
            // The selected tab index is the ordinal of the current ProxyMode2, so reordering
            // that enum changes which tab shows as selected.
            RuntimeHelpers.tabRow(((ProxyMode2) tabState.getValue()).ordinal(), null, 0L, 0L, null, null,
                    LambdaFactory.remember(1298857840, new TitleLambda(3, $contentLambda, tabState), composer),
                    composer, 1572864);
            // Closes the node started by `startReusableNode` above.
            composer.endGroup(true);
        } else {
            // Skipping leaves the previously emitted column and its children as they were.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
