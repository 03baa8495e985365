package unnamed;

import java.util.Iterator;
import java.util.List;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;

import org.asterisk.zcc.ameta.R;

/**
 * Composable content with two layouts selected by kind, sharing generic fields whose types depend
 * on that kind. Kind 0 renders the DNS settings page as a series of titled sections, with a
 * basic-details block shown only in one mode. Kind 1 renders a padded scrolling list and, when an
 * item is selected, a bottom sheet showing its details with a count of the items that belong to
 * it. Each constructor fixes the kind and the meaning of subject and the five ordinal fields, and
 * invoke casts them back to match.
 */
public final class DnsSettingsContent2 implements TriFunction {
    /**
     * 0 from the DNS constructor and 1 from the list constructor; it chooses the branch in invoke.
     */
    public final int kind;
    /**
     * DnsSettings for kind 0; the outer padding modifier for kind 1.
     */
    public final Object subject;
    public final StreamAction onUpdate;
    public final String label;
    public final boolean enabled;
    public final String detail;
    /**
     * Kind 0 keeps the nameserver, policy, fallback, extra fallback and hosts texts in primary
     * through quinary; kind 1 keeps the list state, content style, selection, action sink and item
     * actions there.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object quinary;

    public DnsSettingsContent2(StyleParams subject, StreamAction onUpdate, String label, String detail, String primary,
                               String secondary, String tertiary, String quaternary, String quinary, boolean enabled) {
        // The five texts are stored as Objects, and invoke casts them back to String.
        kind = 0;
        this.subject = subject;
        this.onUpdate = onUpdate;
        this.label = label;
        this.enabled = enabled;
        this.detail = detail;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.quinary = quinary;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The change bit set when the composer sees the first argument as changed; 2 marks it
        // unchanged.
        int changedFlag = 4;
        switch (this.kind) {
            case 0: {
                StyleParams settings = (StyleParams) this.subject;
                String nameserver = (String) this.primary;
                String policy = (String) this.secondary;
                String fallback = (String) this.tertiary;
                String fallbackExtra = (String) this.quaternary;
                String hosts = (String) this.quinary;
                ColumnScope scope = (ColumnScope) obj;
                ComposerScope composerScope = (ComposerScope) obj2;
                int flags = (Integer) obj3;
                scope.getClass();
                // Change bits are queried only when the caller supplied none for the scope, that
                // is when flags & 6 is 0.
                int dirty = (flags & 6) == 0 ? flags | (!((GroupComposer) composerScope).changed(scope) ? 2 : changedFlag) : flags;
                // The body may be skipped only when dirty & 19 equals 18; any other pattern forces
                // it to run.
                boolean z = (dirty & 0x13) != 18;
                GroupComposer composer = (GroupComposer) composerScope;
                if (composer.shouldExecute(dirty & 1, z)) {
                    StreamAction onUpdate = this.onUpdate;
                    // Sections are emitted in a fixed order with the basic section first, and each
                    // content lambda is created through LambdaFactory.composable with the
                    // composer.
                    SettingsSections.section(a22.t(R.string.settings_dns_section_basic, wb1.of(composer)),
                            LambdaFactory.composable(-2017876295, new SectionLambda(23, settings, onUpdate), composer), composer, 48);
                    boolean enabled = this.enabled;
                    String detail = this.detail;
                    // The basic block is visible only while settings.mode is 1; the scope's change
                    // bits (dirty & 14) are forwarded along with fixed flags.
                    AnimatedSections.animatedVisibility(scope, settings.mode == 1, null, AnimatedSections.getFadeSpec(composer),
                            AnimatedSections.getSpringSpec(composer), null,
                            LambdaFactory.composable(-1321010866, new BasicDnsContent(settings, onUpdate, this.label, enabled, detail), composer),
                            composer, (dirty & 14) | 1572864, 18);
                    SettingsSections.section(a22.t(R.string.settings_dns_section_nameserver, wb1.of(composer)),
                            LambdaFactory.composable(-346979344, new ComposeContentLambda2(enabled, settings, onUpdate, nameserver, 2), composer),
                            composer, 48);
                    // The policy section also receives the nameserver text alongside its own.
                    SettingsSections.section(a22.t(R.string.settings_dns_section_policy, wb1.of(composer)),
                            LambdaFactory.composable(1742345585, new PolicySectionContent(enabled, settings, onUpdate, policy, nameserver), composer),
                            composer, 48);
                    // Only the fallback filter and hosts sections also receive the outer scope.
                    SettingsSections.section(a22.t(R.string.settings_dns_section_fallback_filter, wb1.of(composer)),
                            LambdaFactory.composable(-463296782,
                                    new DnsSettingsContent(settings, onUpdate, scope, enabled, detail, fallback, fallbackExtra), composer),
                            composer, 48);
                    SettingsSections.section(a22.t(R.string.settings_dns_section_hosts, wb1.of(composer)),
                            LambdaFactory.composable(1626028147, new HostsSectionContent(settings, onUpdate, scope, enabled, hosts), composer),
                            composer, 48);
                } else {
                    // Skipping leaves the sections emitted earlier unchanged.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                PaddingValues padding = (PaddingValues) this.subject;
                ListViewState listState = (ListViewState) this.primary;
                ContentStyle contentStyle = (ContentStyle) this.secondary;
                StateHolder selection = (StateHolder) this.tertiary;
                ActionSink actionSink = (ActionSink) this.quaternary;
                ItemActions itemActions = (ItemActions) this.quinary;
                // Kind 1 receives inner padding as its first argument and merges it with the
                // stored padding.
                PaddingValues innerPadding = (PaddingValues) obj;
                ComposerScope composerScope = (ComposerScope) obj2;
                int flags = (Integer) obj3;
                innerPadding.getClass();
                if ((flags & 6) == 0) {
                    flags |= !((GroupComposer) composerScope).changed(innerPadding) ? 2 : changedFlag;
                }
                boolean z = (flags & 0x13) != 18;
                GroupComposer composer = (GroupComposer) composerScope;
                if (composer.shouldExecute(flags & 1, z)) {
                    // Inner and stored padding are combined according to enabled, then extended by
                    // 0.
                    ContentBounds bounds = PaddingMath.withExtra(PaddingMath.combine(innerPadding, padding, this.enabled, composer), 0.0F, composer, 6);
                    LayoutDirection direction = (LayoutDirection) composer.consume(Locals.layoutDirection);
                    // The side and bottom insets go into the list's content padding with a top of
                    // 0; the top inset is applied as a padding modifier on the list instead.
                    ContentBounds listPadding = LayoutHelpers.paddingValues(LayoutHelpers.startPadding(bounds, direction), 0.0F,
                            LayoutHelpers.endPadding(bounds, direction), bounds.bottom, 2);
                    float top = bounds.top;
                    ModifierChain modifier = LayoutHelpers.paddingModifier(EmptyModifier.INSTANCE, 0.0F, top, 0.0F, 0.0F, 13);
                    SpacedArrangement arrangement = new SpacedArrangement(10.0F, true, new SharedLambda(2));
                    boolean stateChanged = composer.changed(listState) | composer.changedInstance(contentStyle);
                    StreamAction onUpdate = this.onUpdate;
                    boolean updateChanged = stateChanged | composer.changed(onUpdate);
                    String label = this.label;
                    boolean anyChanged = updateChanged | composer.changed(label);
                    Object remembered = composer.rememberedValue();
                    Object empty = DefaultsHolder.sentinel;
                    // The list content is rebuilt only when the list state, content style, update
                    // action or label changed, or when nothing has been remembered yet.
                    if (anyChanged || remembered == empty) {
                        ListItemsContent content = new ListItemsContent(listState, contentStyle, onUpdate, label, selection);
                        composer.updateRememberedValue(content);
                        remembered = content;
                    }
                    ListLayouts.scrollingColumn(24576, 490, null, null, arrangement, composer, null, (StreamAction) remembered, null, modifier,
                            listPadding, false);
                    SelectedItem value = (SelectedItem) selection.getValue();
                    // Each branch opens its own replace group with a distinct key, so switching
                    // between them replaces the group rather than reusing it.
                    if (value == null) {
                        composer.startReplaceGroup(1758886242);
                        composer.endReplaceGroup(false);
                    } else {
                        composer.startReplaceGroup(1758886243);
                        List items = ((ItemsSnapshot) listState.getValue()).items;
                        int count;
                        // Counts list items whose ownerId equals the selected id; e.g. owners 3,
                        // 5, 3 with selection 3 give 2. An empty list gives 0 without iterating.
                        if (items != null && items.isEmpty()) {
                            count = 0;
                        } else {
                            Iterator iterator = items.iterator();
                            count = 0;
                            while (iterator.hasNext()) {
                                // The pre-increment check turns a count past Integer.MAX_VALUE
                                // into an error instead of a negative number.
                                if (((ListItem) iterator.next()).ownerId == value.id && ++count < 0) {
                                    CollectionChecks.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                        Object dismiss = composer.rememberedValue();
                        // The dismiss action has no change keys, so it is created once and reused
                        // while the group lives.
                        if (dismiss == empty) {
                            dismiss = new DismissAction(selection, 14);
                            composer.updateRememberedValue(dismiss);
                        }
                        // The sheet gets the dismiss action, a detail body with the item actions
                        // and sink, a header bound to the selection, and a badge showing the
                        // count.
                        BottomSheets.show((ThunkAction) dismiss,
                                LambdaFactory.composable(-743093485,
                                        new DetailSheetContent(itemActions, actionSink, onUpdate, value, selection, this.detail), composer),
                                null, LambdaFactory.composable(-970314475, new SheetHeader(selection, 6), composer), null,
                                LayoutHelpers.defaultModifier, LambdaFactory.composable(-1311145960, new CountBadge(count, value), composer), null,
                                0L, 0L, 0L, 0L, null, composer, 1772598, 0, 16276);
                        composer.endReplaceGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * List-screen constructor: it sets kind 1, and tertiary holds the selection state whose value
     * opens the sheet.
     */
    public DnsSettingsContent2(PaddingValues subject, boolean enabled, StateHolder primary, ContentStyle secondary, StreamAction onUpdate,
                               String label, StateHolder tertiary, ActionSink quaternary, ItemActions quinary, String detail) {
        kind = 1;
        this.subject = subject;
        this.enabled = enabled;
        this.primary = primary;
        this.secondary = secondary;
        this.onUpdate = onUpdate;
        this.label = label;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.quinary = quinary;
        this.detail = detail;
    }
}
