/*
 * Renders one block of composable content. It first checks whether its ContentModifier argument
 * changed, then either emits a layout node around a cached inner lambda plus an optional dialog,
 * or calls W on the composer. Each captured state holder is stored at construction and passed on
 * unchanged to the tf2 content lambda and, when needed, to the wf2 confirm callback. Whether
 * isEnabled holds a value decides which of two keyed groups the dialog part enters.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeContentLambda implements ComposableLambdaNetwork {
    public final ContentModifier contentModifier;
    public final boolean enabled;
    public final cz2 scrollState;
    public final Settings3 iconAnimator;
    public final MutableFlag contentState;
    public final Locator selectionHandle;
    public final CoroutineScope2 modifier;
    public final ContentActions contentActions;
    public final MutableFlag cursorState;
    public final MutableFlag styledTextState;
    public final TemplateEngine template;
    public final String profileName;
    public final String profileKey;
    public final MutableFlag cursorStateExtra;
    public final MutableFlag isEnabled;
    public final MutableFlag isUpdating;
    public final MutableFlag errorState;
    public final ParcelableIntState selectionState;

    public ComposeContentLambda(ContentModifier contentModifier, boolean enabled, HomeContentSource scrollState, Settings3 iconAnimator, MutableFlag contentState, MutableFlag selectionHandle, CoroutineScope2 modifier, ContentActions contentActions, MutableFlag cursorState, MutableFlag styledTextState, TemplateEngine template, String profileName, String profileKey, MutableFlag cursorStateExtra, MutableFlag isEnabled, MutableFlag isUpdating, MutableFlag errorState, ParcelableIntState selectionState) {
        this.contentModifier = contentModifier;
        this.enabled = enabled;
        this.scrollState = scrollState;
        this.iconAnimator = iconAnimator;
        this.contentState = contentState;
        this.selectionHandle = selectionHandle;
        this.modifier = modifier;
        this.contentActions = contentActions;
        this.cursorState = cursorState;
        this.styledTextState = styledTextState;
        this.template = template;
        this.profileName = profileName;
        this.profileKey = profileKey;
        this.cursorStateExtra = cursorStateExtra;
        this.isEnabled = isEnabled;
        this.isUpdating = isUpdating;
        this.errorState = errorState;
        this.selectionState = selectionState;
    }

    @Override
    public final Object renderContent(Object contentArg, Object scopeArg, Object dirtyArg) {
        ContentModifier content = (ContentModifier) contentArg;
        ComposeScope2 scope = (ComposeScope2) scopeArg;
        int $dirty = (Integer) dirtyArg;
        content.getClass();
        // Bits 1 and 2 (mask 6) are filled in only when the caller left them clear: g(content)
        // returning true gives 4, otherwise 2. Example: dirty 0 becomes 4 or 2, while dirty 18
        // already has bit 2 set and skips the g call.
        if (($dirty & 6) == 0) {
            $dirty |= ((ComposeBuilder) scope).g(content) ? 4 : 2;
        }
        // Mask 19 keeps bits 0, 1 and 4, and only the exact pattern 18 (bits 1 and 4 set, bit 0
        // clear) makes shouldCompose false. Example: 4 & 19 = 4, so it is true; 18 & 19 = 18, so
        // it is false.
        boolean shouldCompose = ($dirty & 19) != 18;
        int changedBit = $dirty & 1;
        ComposeBuilder composer = (ComposeBuilder) scope;
        // T receives bit 0 and shouldCompose. A true result emits the layout below; a false one
        // leads to W in the else branch.
        if (composer.T(changedBit, shouldCompose)) {
            ContentModifier padded = ContentKt.Q(content, this.contentModifier, this.enabled, composer);
            // The padded modifier is bounded with the constant 104.0F; the same padded value later
            // supplies the dialog width through c().
            ContentBounds bounds = ContentKt.S(padded, 104.0F, composer, 4);
            ContentLayoutInfo layoutInfo = SizeModifiers.c;
            c52 measurePolicy = GradientKt.c(ComposeState.TopStart, false);
            // The composer's T value is hashed here and stored later under key G, next to the
            // locale map and the materialized modifier.
            int hash = Long.hashCode(composer.T);
            LocaleState localMap = composer.m();
            ModifierChain materialized = de3.I(composer, layoutInfo);
            Theme.c.getClass();
            composer.f0();
            // S chooses between l with ContentAlignment.X and o0. Either way the four R calls that
            // follow write the measure policy, locale map, hash and modifier under keys F, E, G
            // and D, with O called between the hash and the modifier.
            if (composer.S) {
                composer.l(ContentAlignment.X);
            } else {
                composer.o0();
            }
            MathUtils.R(composer, ComposeState.F, measurePolicy);
            MathUtils.R(composer, ComposeState.E, localMap);
            Integer hashValue = hash;
            MathUtils.R(composer, ComposeState.G, hashValue);
            MathUtils.O(composer);
            MathUtils.R(composer, ComposeState.D, materialized);
            // ComposableCache.K wraps the inner content under the fixed key -988449975, and that
            // content receives the bounds plus every captured holder. scrollState goes into a
            // later argument slot of w42.a.
            w42.a(1572912, 16316, null, ComposeState.p,
                    ComposableCache.K(-988449975,
                    new tf2(bounds, this.iconAnimator, this.contentState, this.selectionHandle, this.modifier, this.contentActions,
                    this.cursorState, this.styledTextState, this.template, this.profileName, this.profileKey, this.cursorStateExtra,
                    this.isEnabled, this.isUpdating, this.errorState, this.selectionState), composer), composer, layoutInfo, null, null, null,
                    null, this.scrollState, null, false);
            dg2 value = (dg2) this.isEnabled.getValue();
            // Both branches open a group with c0 and end it with r(false). Their keys differ by
            // one (-1918082921 and -1918082920), so the null and non-null cases use different
            // groups.
            if (value == null) {
                composer.c0(-1918082921);
                composer.r(false);
            } else {
                composer.c0(-1918082920);
                // showDialog is true only when isUpdating holds false, no selection is present and
                // value.h is non-empty; if any of these fails, it is false.
                boolean showDialog = !(Boolean) this.isUpdating.getValue() && (ProviderSelection) this.selectionHandle.getValue() == null && !value.h.isEmpty();
                // selected is the result of EqualityUtil.d comparing the current selection with a
                // new g72 built from value.a.
                boolean selected = EqualityUtil.d((ProviderSelection) this.selectionHandle.getValue(), new g72(value.a));
                // Bitwise | is used instead of ||, so every g and i comparison runs on each pass,
                // whatever the earlier results.
                boolean changed = composer.g(this.selectionHandle) | composer.i(this.modifier) | composer.i(this.contentActions) | composer.g(this.cursorState) | composer.g(this.styledTextState) | composer.i(this.template) | composer.g(this.profileName) | composer.g(this.profileKey);
                Object onConfirm = composer.O();
                // A new wf2 is built and stored with l0 only when an input changed or the slot
                // from O still holds CompositionDefaults.a. Otherwise the remembered instance is
                // reused.
                if (changed || onConfirm == CompositionDefaults.a) {
                    onConfirm = new wf2(this.modifier, this.isEnabled, this.selectionHandle, this.contentActions, this.cursorState, this.template, this.profileName, this.styledTextState, this.selectionState, this.profileKey);
                    composer.l0(onConfirm);
                }
                NullaryAction onConfirmAction = (NullaryAction) onConfirm;
                float width = padded.c();
                xu alignment = ComposeState.BottomEnd;
                // The alignment argument comes from ComposeState.BottomEnd passed through
                // ThemeColors.a.
                ComposeUtils.e(showDialog, selected, onConfirmAction, width, ThemeColors.a.a(alignment), composer, 0);
                composer.r(false);
            }
            composer.r(true);
        } else {
            composer.W();
        }
        return Unit.INSTANCE;
    }
}
