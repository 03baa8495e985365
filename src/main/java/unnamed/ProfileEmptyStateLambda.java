/*
 * Implements one three-argument function object whose behavior is picked by $arity: 0 emits an
 * empty-profile column, 1 emits a clickable item, and any other value measures a single child with
 * a minimum height. The same provider is used in every branch. It is the click action for the
 * button and the item, and its get() result is read as a DpValue height in the measuring branch.
 * Both composing branches skip their work through composer.skipGroup when shouldRender declines,
 * and every branch but the measuring one returns Unit.
 */
package unnamed;

import org.asterisk.zcc.ameta.R;

public final class ProfileEmptyStateLambda implements ComposableFunction {
    /**
     * Selects the branch in invoke. Only 0 and 1 are named cases, and every other value takes the
     * measuring branch.
     */
    public final byte $arity;
    public final FloatProvider $onAddProfile;

    public ProfileEmptyStateLambda(FloatProvider provider, byte arity) {
        this.$arity = arity;
        this.$onAddProfile = provider;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        byte arity = this.$arity;
        Unit unit = Unit.INSTANCE;
        // Pixel height used when the provider's height is NaN, so the minimum height passed on is
        // then whatever constrainHeight makes of 0.
        int fallbackPx = 0;
        switch (arity) {
            case 0: {
                // Empty state: icon, title, summary and an add button in a column.
                ColumnScope columnScope = (ColumnScope) first;
                ScopedContext scopedContext = (ScopedContext) second;
                int changed = (Integer) third;
                // Throws NullPointerException for a null scope before any composition work starts.
                columnScope.getClass();
                // Worked example: changed 16 gives 16 & 17 = 16, so render is false. Changed 17 or
                // 0 gives render true.
                boolean render = (changed & 17) != 16;
                ScopedContextImpl composer = (ScopedContextImpl) scopedContext;
                if (composer.shouldRender(changed & 1, render)) {
                    Modifier paddedModifier = PaddingModifiers.padding(SizeModifiers.fillMaxSize, 20.0f);
                    // Children are spaced 12 apart and centered horizontally. This policy is
                    // attached to the node below.
                    MeasurePolicy measurePolicy = ColumnPolicies.measurePolicy(new SpacedArrangement(12.0f, true, new AlignmentLambda((byte) 2)), UiConstants.horizontalCenter, composer, 6);
                    // The key hash and locals are read before the node starts and are pushed to it
                    // once it has been created or reused.
                    int keyHash = Long.hashCode(composer.keyHash);
                    LocalsMap locals = composer.currentLocals();
                    Modifier materialized = ComposeSupport.materialize(composer, paddedModifier);
                    NodeCompanion.INSTANCE.getClass();
                    composer.startNode();
                    // A new LayoutNode is created only while the composer is inserting. Otherwise
                    // the existing node is reused and only the setters below update it.
                    if (composer.inserting) {
                        composer.createNode(LayoutNode.FACTORY);
                    } else {
                        composer.reuseNode();
                    }
                    NodeUpdater.set(composer, UiConstants.setMeasurePolicy, measurePolicy);
                    NodeUpdater.set(composer, UiConstants.setLocals, locals);
                    Integer boxedKeyHash = keyHash;
                    NodeUpdater.set(composer, UiConstants.setKeyHash, boxedKeyHash);
                    NodeUpdater.updateKeyHash(composer);
                    NodeUpdater.set(composer, UiConstants.setModifier, materialized);
                    // The icon slot is a 48-sized circle filled with the theme's container color,
                    // and the content color goes to what the cached surface lambda draws inside.
                    Modifier iconModifier = SizeModifiers.size(EmptyModifier.INSTANCE, 48.0f);
                    Shape shape = Shapes.circle;
                    CompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
                    long containerColor = ((ThemeValues) composer.consume(themeLocal)).colors.containerColor;
                    long contentColor = ((ThemeValues) composer.consume(themeLocal)).colors.contentColor;
                    // The surface content lambda is created once and cached.
                    ComposableLambda surfaceContent = ComposeSupport.surfaceContent;
                    if (surfaceContent == null) {
                        surfaceContent = new ComposableLambda(-887104228, false, new SurfaceContentLambda((byte) 6));
                        ComposeSupport.surfaceContent = surfaceContent;
                    }
                    SurfaceComposable.surface(iconModifier, shape, containerColor, contentColor, 0.0f, 0.0f, null, surfaceContent, composer, 12582918, 112);
                    String title = ResourceStrings.get(R.string.mihomo_proxies_no_profile_title, composer);
                    TextStyle titleStyle = ((ThemeValues) composer.consume(themeLocal)).typography.titleStyle;
                    FontWeight weight = FontWeight.MEDIUM;
                    // The title uses the theme's title style and color with medium weight. The
                    // summary below gets only the summary color and the default style.
                    TextComposable.text(title, null, ((ThemeValues) composer.consume(themeLocal)).colors.titleColor, null, 0L, weight, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131002);
                    TextComposable.text(ResourceStrings.get(R.string.mihomo_proxies_no_profile_summary, composer), null, ((ThemeValues) composer.consume(themeLocal)).colors.summaryColor, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    String addLabel = ResourceStrings.get(R.string.mihomo_profile_add, composer);
                    IconImage addIcon = Icons.ADD;
                    Alignment alignment = UiConstants.centerAlignment;
                    AlignModifier buttonModifier = new AlignModifier(alignment);
                    // The add button is centered in the column and calls $onAddProfile when
                    // pressed.
                    HeaderParser.button(addLabel, addIcon, this.$onAddProfile, buttonModifier, false, composer, 0, 16);
                    // Closes the column node opened by startNode, after all children have been
                    // emitted.
                    composer.endGroup(true);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 1: {
                Modifier modifier = (Modifier) first;
                ScopedContext scopedContext2 = (ScopedContext) second;
                int intValue = ((Integer) third).intValue();
                // Throws NullPointerException for a null modifier before the change bits are
                // examined.
                modifier.getClass();
                // When bits 1-2 hold no state for the modifier, the composer is asked: 4 if the
                // modifier changed, 2 if not.
                if ((intValue & 6) == 0) {
                    intValue |= ((ScopedContextImpl) scopedContext2).changed(modifier) ? 4 : 2;
                }
                // Example: intValue 18 gives 18 & 19 = 18, so render is false. intValue 20 gives
                // 16, so render is true.
                boolean render = (intValue & 19) != 18;
                ScopedContextImpl composer = (ScopedContextImpl) scopedContext2;
                if (composer.shouldRender(intValue & 1, render)) {
                    ComposableLambda itemContent = LambdaCache.itemContent;
                    if (itemContent == null) {
                        itemContent = new ComposableLambda(-375029245, false, new ItemContentLambda((byte) 8));
                        LambdaCache.itemContent = itemContent;
                    }
                    // Shifting by 3 and masking with 112 moves the modifier's bits 1-2 into bits
                    // 4-6 for the callee. For example, 4 becomes 32.
                    HeaderParser.clickableItem(this.$onAddProfile, modifier, false, null, null, itemContent, composer, ((intValue << 3) & 112) | 1572864, 60);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            default: {
                MeasureScope measureScope = (MeasureScope) first;
                LayoutMeasurable layoutMeasurable = (LayoutMeasurable) second;
                Constraints constraints = (Constraints) third;
                // The provider is read on every measure pass, so a changed height takes effect at
                // the next measurement.
                float minHeightDp = ((DpValue) this.$onAddProfile.get()).value;
                long constraintsValue = constraints.value;
                // A NaN height means no minimum height is applied.
                int minHeight = ConstraintsMath.constrainHeight(!DpValue.isSame(minHeightDp, Float.NaN) ? measureScope.roundToPx(minHeightDp) : fallbackPx, constraintsValue);
                LayoutItem item = layoutMeasurable.measure(Constraints.copy(constraints.value, 0, 0, minHeight, 0, 11));
                // The layout takes exactly the child's measured size, adds no alignment lines, and
                // places the child through PlacementLambda.
                return measureScope.layout(item.width, item.height, EmptyMaps.EMPTY, new PlacementLambda(item, (byte) 18));
            }
        }
    }
}
