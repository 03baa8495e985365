/*
 * Composable lambda that holds a string and a content block, with its body chosen by kind. Kind 0
 * emits a layout node itself: it remembers a selector for the text, builds a style modifier and a
 * measure policy, sets them on the node and runs the content inside it. Kinds 1 to 3, and any
 * other value through the default branch, forward the text and content to a header or caption
 * renderer with fixed changed flags.
 */
package unnamed;

import kotlin.Unit;

public final class StringContentLambda implements TwoArgAction {
    /**
     * Set to 0 by the two-argument constructor; otherwise it is whatever the four-argument
     * constructor receives. Any value above 3 reaches the default branch.
     */
    public final int kind;
    public final String text;
    public final d90 content;

    public StringContentLambda(String text, d90 content) {
        this.kind = 0;
        this.text = text;
        this.content = content;
    }

    @Override // unnamed.TwoArgAction
    public Object invoke(Object composerArg, Object changedArg) {
        d90 content = this.content;
        String text = this.text;
        ComposerScope scope = (ComposerScope) composerArg;
        Integer changed = (Integer) changedArg;
        switch (this.kind) {
            case 0: {
                int flags = changed;
                boolean needsRender = (flags & 3) != 2;
                GroupComposer composer = (GroupComposer) scope;
                if (composer.shouldRender(flags & 1, needsRender)) {
                    // The selector is rebuilt only when text changed or the slot is still empty.
                    // This keeps the onSelect passed to the style stable across recompositions
                    // with the same text.
                    boolean invalid = composer.changed(text);
                    Object value = composer.nextSlot();
                    if (invalid || value == ComposerDefaults.EMPTY) {
                        value = new SelectorFunction(1, text);
                        composer.updateValue(value);
                    }
                    StreamAction onSelect = (StreamAction) value;
                    NodeModifier modifier = TextStyleFactory.createStyle(ColorSchemeValues.DEFAULT, false, onSelect);
                    LayoutPolicy policy = ShapeContentBuilder.getColor(NodeSetters.CENTER_START, false);
                    int keyHash = Long.hashCode(composer.keyHash);
                    LocaleState locale = composer.currentLocale();
                    NodeModifier resolvedModifier = ModifierMaterializer.materialize(composer, modifier);
                    composer.startNodeSection();
                    // While inserting, a new node is created from LineReader.constructor.
                    // Otherwise the node already at this position is reused, and the setters below
                    // update it.
                    if (composer.inserting) {
                        composer.emitNode(LineReader.constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeKt.set(composer, NodeSetters.SET_MEASURE_POLICY, policy);
                    ComposeNodeKt.set(composer, NodeSetters.SET_LOCALS, locale);
                    ComposeNodeKt.set(composer, NodeSetters.SET_KEY_HASH, Integer.valueOf(keyHash));
                    ComposeNodeKt.finishSet(composer);
                    ComposeNodeKt.set(composer, NodeSetters.SET_MODIFIER, resolvedModifier);
                    // Content runs after the node's properties are set, so its output is placed
                    // inside this node. endGroup(true) then closes the node group.
                    content.invoke(composer, 0);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1:
                // For every kind except 0, the incoming changed value is ignored and
                // updateChangedFlags(49) is passed instead.
                changed.intValue();
                SettingsHeaders.renderHeader(text, content, scope, SettingsListKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 2:
                changed.intValue();
                CaptionViews.renderCaption(text, content, scope, SettingsListKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 3:
                changed.intValue();
                SettingsComponents.TitleHeader(text, content, wb1.of(scope), SettingsListKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            default:
                changed.intValue();
                ToggleKt.sectionHeader(text, content, scope, SettingsListKt.updateChangedFlags(49));
                return Unit.INSTANCE;
        }
    }

    public StringContentLambda(String text, d90 content, int flags, int kind) {
        this.kind = kind;
        this.text = text;
        this.content = content;
    }
}
