/*
 * Compose content lambda that captures the subscription screen's state and, when invoked with a
 * padding, a Composer and change flags, composes a pager body. It merges its own padding with the
 * incoming one and builds a remembered ProxyListContent lambda for the pages. It keeps a
 * remembered ContentCallback that is rebuilt only when one of its inputs changes, and wraps that
 * callback in a GroupTestButton overlay. It then hands the pager state, padding, refresh flag,
 * pages and overlay to ProxyComposables.pagerBody. The constructor only stores values; all the
 * work happens in invoke.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

public final class HomeSubscriptionScreen implements Function3<Object, Object, Object, Object> {
    /**
     * This padding is merged in invoke with the padding that invoke receives, through
     * ProxyComposables.below.
     */
    public final PaddingValues modifier;

    public final boolean enabled;

    public final PagerState source;

    public final ContentState refreshState;

    /**
     * May be null; then showSelector and matches are false and GroupTestButton gets false for its
     * group flag.
     */
    public final ProviderState providerState;

    public final SubscriptionState subscriptionState;

    public final MutableState primaryAction;

    public final State secondaryAction;

    public final int flags;

    public final boolean showPrimary;

    public final boolean showProviders;

    public final ConfigHolder contentPadding;

    public final ContentStyle contentStyle;

    public final SubscriptionState itemState;

    public final boolean selected;

    /**
     * A null selection counts as "nothing chosen yet" when deciding whether the selector shows.
     */
    public final ProviderSelection selection;

    public final State onAction;

    public final String title;

    public final CoroutineScope eventsFlow;

    public final ErrorNotifier events;

    public final ContentActions actions;

    public final String primaryLabel;

    public final String secondaryLabel;

    public final String tertiaryLabel;

    public final MutableState trailing;
    public HomeSubscriptionScreen(PaddingValues modifier, boolean enabled, PagerState source, ContentState refreshState, ProviderState providerState, SubscriptionState subscriptionState, MutableState primaryAction, State secondaryAction, int flags, boolean showPrimary, boolean showProviders, ConfigHolder contentPadding, ContentStyle contentStyle, SubscriptionState itemState, boolean selected, ProviderSelection selection, State onAction, String title, CoroutineScope eventsFlow, ErrorNotifier events, ContentActions actions, String primaryLabel, String secondaryLabel, String tertiaryLabel, MutableState trailing) {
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
        PaddingValues scope = (PaddingValues) contentModifier;
        int changedFlags = (Integer) integer;
        // When the caller passed no change information for the padding (bits 2 and 4 both clear),
        // the composer is asked directly: 4 is ORed in if the padding changed and 2 if it did not.
        if ((changedFlags & 6) == 0) {
            changedFlags |= ((Composer) composerScope).changed(scope) ? 4 : 2;
        }
        // shouldCompose is false only when bits 0x13 read exactly 18, meaning bit 16 and the
        // unchanged bit 2 are set and bit 1 is clear. For example, 18 & 0x13 = 18 makes it false,
        // while 20 & 0x13 = 16 makes it true.
        boolean shouldCompose = (changedFlags & 0x13) != 18;
        int forceBit = changedFlags & 1;
        wb1 composer = wb1.of((Composer) composerScope);
        // composer.T weighs forceBit and shouldCompose; when it declines, the else branch skips to
        // the group end so the earlier output stays in place.
        if (composer.T(forceBit, shouldCompose)) {
            // The page's own padding (the main screen's) is applied under the top bar's.
            PaddingValues padding = ProxyComposables.below(this.modifier, scope);
            // The pages lambda is remembered under a fixed key and receives the merged padding in
            // two argument slots along with all the list-related state.
            ComposableLambda pages = ComposableLambdaKt.rememberComposableLambda(-337897001,
                    new ProxyListContent(this.subscriptionState, this.primaryAction, this.secondaryAction, this.flags,
                    padding, padding, this.refreshState, this.showPrimary, this.showProviders,
                    this.contentPadding, this.contentStyle, this.itemState, this.selected, this.selection,
                    this.onAction, this.title, this.eventsFlow, this.events, this.actions, this.primaryLabel,
                    this.secondaryLabel, this.tertiaryLabel, this.trailing), composer);
            ProviderState provider = this.providerState;
            // The selector shows only when selected is set and nothing is chosen yet. matches is
            // true when the current selection is this provider's key (its group test runs).
            boolean showSelector = provider != null && this.selected && this.selection == null;
            boolean matches = provider != null && new ProviderSelection(provider.key, null).equals(this.selection);
            // Uses | instead of || so that every changed check runs and records its value, even
            // after an earlier one already reports a change. These eleven inputs match
            // ContentCallback's eleven constructor arguments; add a new argument here too, or a
            // stale callback will be reused.
            boolean changed = composer.changed(this.selected) | composer.changed(this.onAction)
                    | composer.changed(this.title) | composer.changedInstance(this.eventsFlow)
                    | composer.changedInstance(this.events) | composer.changedInstance(this.selection)
                    | composer.changedInstance(this.actions) | composer.changed(this.secondaryAction)
                    | composer.changed(this.secondaryLabel) | composer.changed(this.tertiaryLabel)
                    | composer.changedInstance(provider);
            Object callback = composer.rememberedValue();
            // The callback is rebuilt when any tracked input changed or when the remembered value
            // is still na0.a; otherwise the same instance is reused, so the overlay sees a stable
            // callback.
            if (changed || callback == na0.a) {
                callback = new ContentCallback(provider, this.selection, this.eventsFlow, this.selected, this.title, this.onAction, this.events, this.actions, this.secondaryAction, this.secondaryLabel, this.tertiaryLabel);
                composer.updateRememberedValue(callback);
            }
            // The group test button shows only with a group; the progress line only during
            // ContentRefresh.
            ComposableLambda overlay = ComposableLambdaKt.rememberComposableLambda(-650023792, new GroupTestButton(provider != null, showSelector, matches, (NullaryAction) callback), composer);
            // The refresh flag is true only for the exact value ContentRefresh, and the trailing 0
            // passes no change flags to pagerBody.
            ProxyComposables.pagerBody(this.source, padding, this.refreshState == ContentState.ContentRefresh, (Function4) pages, (Function3) overlay, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
