/*
 * Composable two-argument body that holds a large set of screen values. On each invocation the
 * composer allows, it calls SurfaceContainer.render with three composable lambdas built from those
 * values. title feeds only a TextLambda in mode 7, and appState and selectedItem feed a
 * StatePairLambda in mode 1. Every field except title feeds a ScreenBodyLambda, so appState and
 * selectedItem reach two lambdas. The rest of render's arguments are fixed: a null, 0.0f, four
 * nulls, the composer and two int constants. No value is changed on the way through; each is
 * passed on as it was captured.
 */
package unnamed;

import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.IntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Captures every value the screen needs and forwards them unchanged to ScreenLayouts.screen on
 * each invocation.
 * It is the profile edit form's top bar: ScreenLayouts.screen is SurfaceContainer.render (material3's
 * TopAppBar), with the title (TextLambda 7), back (StatePairLambda 1) and Save (ScreenBodyLambda).
 */
public final class ScreenContentLambda implements TwoArgAction {
    public final String title;
    public final Function0 appState;
    public final StateHolder selectedItem;
    public final FileType settings;
    public final TextFieldState sortKey;
    public final boolean enabled;
    public final MihomoProfileState filter;
    public final CoroutineScope3 host;
    public final ContentActions cacheKey;
    public final String subtitle;
    public final TextFieldState leadingLabel;
    public final TextFieldState trailingLabel;
    public final TextFieldState hintLabel;
    public final TextFieldState footerLabel;
    public final String tag;
    public final String uri;
    public final IntState visual;
    public final StateHolder stateA;
    public final StateHolder stateB;
    public final StateHolder stateC;
    public final ProfilesModel repository;
    public final AppComponent callbacks;
    public final StreamAction extras;
    public final String caption;
    public final String footer;
    public final MihomoCodeEditorState options;
    public final boolean visible;
    public final StateHolder stateD;
    public final StateHolder stateE;
    public final StateHolder stateF;
    public final StateHolder stateG;
    public final StateHolder stateH;
    public final StateHolder stateI;

    /**
     * The constructor's parameter order differs from ScreenBodyLambda's: there, appState comes
     * after caption and selectedItem after visible. So any new or moved parameter must be placed
     * by name in the call below, not by position.
     */
    public ScreenContentLambda(
            String title,
            Function0 appState,
            StateHolder selectedItem,
            FileType settings,
            TextFieldState sortKey,
            boolean enabled,
            MihomoProfileState filter,
            CoroutineScope3 host,
            ContentActions cacheKey,
            String subtitle,
            TextFieldState leadingLabel,
            TextFieldState trailingLabel,
            TextFieldState hintLabel,
            TextFieldState footerLabel,
            String tag,
            String uri,
            IntState visual,
            StateHolder stateA,
            StateHolder stateB,
            StateHolder stateC,
            ProfilesModel repository,
            AppComponent callbacks,
            StreamAction extras,
            String caption,
            String footer,
            MihomoCodeEditorState options,
            boolean visible,
            StateHolder stateD,
            StateHolder stateE,
            StateHolder stateF,
            StateHolder stateG,
            StateHolder stateH,
            StateHolder stateI) {
        this.title = title;
        this.appState = appState;
        this.selectedItem = selectedItem;
        this.settings = settings;
        this.sortKey = sortKey;
        this.enabled = enabled;
        this.filter = filter;
        this.host = host;
        this.cacheKey = cacheKey;
        this.subtitle = subtitle;
        this.leadingLabel = leadingLabel;
        this.trailingLabel = trailingLabel;
        this.hintLabel = hintLabel;
        this.footerLabel = footerLabel;
        this.tag = tag;
        this.uri = uri;
        this.visual = visual;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.repository = repository;
        this.callbacks = callbacks;
        this.extras = extras;
        this.caption = caption;
        this.footer = footer;
        this.options = options;
        this.visible = visible;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateF = stateF;
        this.stateG = stateG;
        this.stateH = stateH;
        this.stateI = stateI;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ComposerScope scope = (ComposerScope) o;
        int flags = (Integer) o1;
        // needsRender is false only when the two low bits equal 2: flags 2 or 6 give false, while
        // 0, 1 and 3 give true. It goes to composer.T together with the low bit.
        boolean needsRender = (flags & 3) != 2;
        int key = flags & 1;
        // wb1.of yields the composer used for T, for W and for every lambda below.
        wb1 composer = wb1.of(scope);
        if (composer.T(key, needsRender)) {
            // All three lambdas are built again on every rendering call. Each is passed to
            // ComposableLambdaKt.K with its own constant and the composer before it reaches
            // render.
            SurfaceContainer.render(
                    ComposableLambdaKt.K(-1435769361, new TextLambda(7, title), composer),
                    null,
                    ComposableLambdaKt.K(-31900175, new StatePairLambda(appState, selectedItem, 1), composer),
                    ComposableLambdaKt.K(
                            580191642,
                            new ScreenBodyLambda(
                                    settings,
                                    sortKey,
                                    enabled,
                                    filter,
                                    host,
                                    cacheKey,
                                    subtitle,
                                    leadingLabel,
                                    trailingLabel,
                                    hintLabel,
                                    footerLabel,
                                    tag,
                                    uri,
                                    visual,
                                    stateA,
                                    stateB,
                                    stateC,
                                    repository,
                                    callbacks,
                                    extras,
                                    caption,
                                    appState,
                                    footer,
                                    options,
                                    visible,
                                    selectedItem,
                                    stateD,
                                    stateE,
                                    stateF,
                                    stateG,
                                    stateH,
                                    stateI),
                            composer),
                    0.0f,
                    null,
                    null,
                    null,
                    null,
                    composer,
                    3462,
                    498);
        } else {
            // Taken when composer.T returns false: no lambdas are built and render is not called.
            composer.W();
        }
        return Unit.INSTANCE;
    }
}
