/*
 * Builds the home screen as Jetpack Compose functions, with homeContent at the top. homeContent
 * collects several flows from the runtime, the usage monitor and the active profile. It derives a
 * HomeServiceState and a ConfigSummary in remembered slots, then passes them, with resolved
 * strings and callbacks, into HomeContentLambda inside a Surface. The other functions draw the
 * pieces: service switch card, titled sections, provider usage lists, traffic details and the
 * expiry line. Each function follows one pattern: build a dirty mask of parameter changes, run the
 * body or skipToGroupEnd, then register a Rerender or Recompose object carrying the caller's
 * original changed bits.
 */
package unnamed;

import java.text.DateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.SnapSpec;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.asterisk.zcc.ameta.R;

/**
 * Holds only static members: spacing constants, one shared modifier, one bit-packing helper and
 * the home screen composables, which call one another.
 */
public abstract class HomeUiKt {
    /**
     * Within this class, used only by titledSectionDefault, which passes it as titledSection's
     * childSpacing.
     */
    public static final float cardWidth = 28;
    /**
     * Within this class, used only by titledSectionDefault, which passes it as titledSection's
     * verticalSpacing.
     */
    public static final float dividerThickness = 0.5f;
    /**
     * Default childSpacing that titledSection uses when bit 0x10 of changed1 is set.
     */
    public static final float mediumSpacing = 24;
    /**
     * Built once when the class loads and shared by serviceSwitchCard, configurationSummary (which
     * adds a height of 180) and trafficCard.
     */
    public static final jk2 panelModifier = q44.o(q44.c(gk2.f, 1.0f), 0.0f, 840.0f, 1);
    /**
     * First value passed to ls4.M for the node that holds titledSection's description and badge
     * texts.
     */
    public static final float smallGap = 14;
    /**
     * Passed to ls4.padding around the caller's modifier in titledSectionDefault.
     */
    public static final float smallSpacing = 10;
    /**
     * Size given to the box that holds titledSection's title value.
     */
    public static final float largeSpacing = 28;

    /**
     * Shows the service status card. It picks the animation spec from the reduced-motion local and
     * fades the inner content when dimmed. It maps the service status to a text and a tone, and
     * the run mode to a label. Three remembered lambdas are handed to SwitchCardKt.switchCard: the
     * summary content, the switch content and the actions content. Each click callback is passed
     * through unchanged to the lambda that uses it.
     */
    public static final void serviceSwitchCard(AppState appState, HomeServiceState service, ConfigSummary summary, boolean dimmed, Function0 clickAction, Function1 clickActionWithIndex, Function0 clickPrimary, Function0 clickSecondary, pa0 composerScope, int changed) {
        wb1 composer = (wb1) composerScope;
        composer.startRestartGroup(-1963396602);
        // Each parameter has a 3-bit slot starting at bit 1. appState sits at bits 1–3, service at
        // 4–6, and so on up to clickSecondary at 22–24. A slot gets 4 shifted into place when the
        // composer reports the value changed, and 2 when it did not. Example: only dimmed changed
        // gives 2048 (0x800) in its slot and 2, 16, 128 and so on in the others.
        int dirty = changed | (composer.changed(appState) ? 4 : 2) | (composer.changedInstance(service) ? 32 : 16) | (composer.changedInstance(summary) ? 256 : 128) | (composer.changed(dimmed) ? 2048 : 1024)
                | (composer.changedInstance(clickAction) ? 16384 : 8192) | (composer.changedInstance(clickActionWithIndex) ? 131072 : 65536) | (composer.changedInstance(clickPrimary) ? 1048576 : 524288)
                | (composer.changedInstance(clickSecondary) ? 8388608 : 4194304);
        // The mask 0x492493 keeps bit 0 and the low bit of each of the eight slots. The result
        // equals 0x492492 only when every slot reads 2 ("same") and bit 0 is clear. Then the body
        // is skipped and the previous output is kept.
        if (composer.T(dirty & 1, (0x492493 & dirty) != 4793490)) {
            FiniteAnimationSpec animationSpec;
            // With reduced motion, a SnapSpec of 0 makes the alpha jump straight to its target
            // instead of animating. The empty replace group keeps the group structure matching the
            // other branch.
            if ((Boolean) composer.consume(MotionLocals.LocalReducedMotion)) {
                composer.startReplaceGroup(-539604151);
                composer.endReplaceGroup();
                animationSpec = new SnapSpec(0);
            } else {
                composer.startReplaceGroup(-539575197);
                animationSpec = ((ThemeValues) composer.k(ThemeLocals.LocalTheme)).motion.spec();
                composer.endReplaceGroup();
            }
            // The target alpha is 0 when dimmed and 1 otherwise. The returned State is read inside
            // ServiceCardContentLambda, so only that content follows the animation.
            State alphaState = AnimationHelper.animateFloat(dimmed ? 0.0f : 1.0f, animationSpec, "home-service-switch-alpha", composer, 3072, 20);
            // Only ServiceStatus.Enabled gets the enabled text; every other status shows the
            // disabled text.
            String statusText = service.status == ServiceStatus.Enabled ? StringResources.composeString(composer, 1612109751, R.string.home_service_enabled, composer, false)
                    : StringResources.composeString(composer, 1612184182, R.string.home_service_disabled, composer, false);
            // Ordinal 0 gives SwitchTone.Primary, 1 gives Inactive and 2 gives Error.
            int ordinal = service.status.ordinal();
            SwitchTone tone;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        p11.d();
                        return;
                    }
                    tone = SwitchTone.Error;
                } else {
                    tone = SwitchTone.Inactive;
                }
            } else {
                tone = SwitchTone.Primary;
            }
            // runMode 1 maps to tproxy, 2 to tun2socks, 3 to tun and 4 to bpf2socks. Any other
            // value, including 0 or a negative number, falls through to the VPN service label.
            int modeRes = service.runMode;
            String modeText = a22.t(modeRes != 1
                    ? modeRes != 2
                    ? modeRes != 3 ? modeRes != 4 ? R.string.settings_run_mode_vpn_service : R.string.settings_run_mode_bpf2socks
                    : R.string.settings_run_mode_tun : R.string.settings_run_mode_tun2socks
                    : R.string.settings_run_mode_tproxy, composer);
            gh1 trailing = Icons.homeIcon;
            // Each lambda is remembered under its own fixed key, so the same instance is reused
            // across recompositions while it tracks the captured values.
            ComposableLambda summaryContent = ComposableLambdaKt.rememberComposableLambda(-690166776, new LambdaWrapper(summary, 1), composer);
            ComposableLambda switchContent = ComposableLambdaKt.rememberComposableLambda(-1268249160, new ServiceCardContentLambda(service, clickAction, dimmed, animationSpec, alphaState, 0), composer);
            ComposableLambda actionsContent = ComposableLambdaKt.rememberComposableLambda(2145035187, new DashboardLambda(appState, clickPrimary, service, clickActionWithIndex, clickSecondary, 1), composer);
            // The fixed changed value 920125872 is passed instead of the dirty mask, so switchCard
            // does its own comparison of these arguments.
            SwitchCardKt.switchCard(statusText, HomeUiKt.panelModifier, CardSize.Large, tone, modeText, trailing, summaryContent, switchContent, true, actionsContent, composer, 920125872);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read in this scope can trigger a recompose.
        // Otherwise the scope stores a RecomposeServiceSwitch that calls this function again with
        // the same arguments and the original changed bits.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new RecomposeServiceSwitch(appState, service, summary, dimmed, clickAction, clickActionWithIndex, clickPrimary, clickSecondary, changed));
        }
    }

    /**
     * Lays out a row: a fixed-size box holding the title value, then a weighted node with the
     * description text over the badge text, then an optional trailing value. Bits 0x10, 0x20 and
     * 0x40 of changed1 mark childSpacing, verticalSpacing and trailingContent as not supplied;
     * their defaults are mediumSpacing, 0 and null.
     */
    public static final void titledSection(gh1 title, String description, String badge, jk2 modifier, float childSpacing, float verticalSpacing, gh1 trailingContent, pa0 composerScope, int changed, int changed1) {
        wb1 composer = (wb1) composerScope;
        composer.startRestartGroup(-695112633);
        int dirty;
        // A slot is only computed from composer.changed when the caller left it as zero. Bits the
        // caller already set are trusted as given.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(description) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(badge) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        // For a defaulted argument, both bits of the slot are set (0x6000, 0x30000, 0x180000).
        // That way the incoming value is never compared; it is replaced below.
        int spacingDefault = changed1 & 0x10;
        if (spacingDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(childSpacing) ? 16384 : 8192;
        }
        int verticalDefault = changed1 & 0x20;
        if (verticalDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(verticalSpacing) ? 131072 : 65536;
        }
        int trailingDefault = changed1 & 0x40;
        gh1 trailing;
        if (trailingDefault != 0) {
            dirty |= 0x180000;
            trailing = trailingContent;
        } else if ((0x180000 & changed) == 0) {
            trailing = trailingContent;
            dirty |= composer.changed(trailingContent) ? 1048576 : 524288;
        } else {
            trailing = trailingContent;
        }
        // 0x92493 covers bit 0 and the low bit of the seven slots. The body is skipped only when
        // all seven read "same" and bit 0 is clear.
        if (composer.T(dirty & 1, (0x92493 & dirty) != 599186)) {
            // Defaults are applied inside the body, after the dirty mask is built. The restart
            // lambda therefore receives the caller's original values and changed1, not the
            // substituted ones.
            if (spacingDefault != 0) {
                childSpacing = HomeUiKt.mediumSpacing;
            }
            if (verticalDefault != 0) {
                verticalSpacing = 0.0f;
            }
            // A defaulted trailing value is forced to null, whatever the caller passed in
            // trailingContent.
            trailing = trailingDefault != 0 ? null : trailing;
            Alignment.Vertical centerVertically = g4.q;
            dq3 rowPolicy = cq3.a(nl.a, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            jk2 rowModifier = de3.I(composer, modifier);
            // Every layout node in this file follows the same steps: startNode, then createNode
            // while inserting or useNode when reusing. After that come the measure policy, the
            // local map, the key hash and initNode, with the modifier set last. Each startNode is
            // closed by an endNode().
            composer.startNode();
            boolean inserting = composer.getInserting();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            k90 measurePolicyKey = g4.F;
            d02.R(composer, measurePolicyKey, rowPolicy);
            k90 localMapKey = g4.E;
            d02.R(composer, localMapKey, rowLocals);
            Integer rowHashValue = rowHash;
            k90 hashKey = g4.G;
            d02.R(composer, hashKey, rowHashValue);
            d02.O(composer);
            k90 modifierKey = g4.D;
            d02.R(composer, modifierKey, rowModifier);
            // The title sits in a square box of size largeSpacing (28), centred by the box policy.
            float iconBoxSize = HomeUiKt.largeSpacing;
            gk2 baseModifier = gk2.f;
            jk2 iconBoxModifier = q44.i(baseModifier, iconBoxSize);
            c52 boxPolicy = hx.c(Alignment.Companion.getCenter(), false);
            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            jk2 boxModifier = de3.I(composer, iconBoxModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            d02.R(composer, measurePolicyKey, boxPolicy);
            d02.R(composer, localMapKey, boxLocals);
            uw2.u(boxHash, composer, hashKey, composer);
            d02.R(composer, modifierKey, boxModifier);
            // The title is sized to childSpacing and then passed through ls4.padding with
            // verticalSpacing. Example: with the defaults, the title gets size 24 and a value of 0
            // inside the 28 box.
            jk2 iconModifier = ls4.padding(q44.i(baseModifier, childSpacing), verticalSpacing);
            cw0 themeLocal = ThemeLocals.LocalTheme;
            // dirty & 0xe passes title's slot on in position 0. OR-ing 0x30 fills the second slot
            // for the null argument.
            fg1.a(title, null, iconModifier, ((ThemeValues) composer.k(themeLocal)).colors.onSurfaceVariant, composer, dirty & 0xe | 0x30, 0);
            composer.endNode();
            // The new is1(1.0f, true) takes the remaining width of the row, so the trailing value
            // is pushed to the far end.
            jk2 textColumnModifier = ls4.M(new is1(1.0f, true), HomeUiKt.smallGap, 0.0f, 0.0f, 0.0f, 14);
            k70 columnPolicy = j70.a(nl.c, g4.s, composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            jk2 columnModifier = de3.I(composer, textColumnModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            d02.R(composer, measurePolicyKey, columnPolicy);
            d02.R(composer, localMapKey, columnLocals);
            uw2.u(columnHash, composer, hashKey, composer);
            d02.R(composer, modifierKey, columnModifier);
            ym4 label = ((ThemeValues) composer.k(themeLocal)).typography.labelMedium;
            // dirty >> 3 & 0xe moves description's slot (bits 4–6) down into the first slot (bits
            // 1–3) of sl4.b.
            sl4.b(description, null, ((ThemeValues) composer.k(themeLocal)).colors.onSurfaceVariant, 0L, null, 0L, null, 0L, 2, false, 1, 0, label, composer, dirty >> 3 & 0xe, 24960,
                    110586);
            // dirty >> 6 & 0xe moves badge's slot (bits 7–9) into the first slot, the same way as
            // for the description.
            sl4.b(badge, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, ((ThemeValues) composer.k(themeLocal)).typography.titleMedium, composer, dirty >> 6 & 0xe, 24960,
                    110590);
            // Closes the text column; the endNode() at the end of the body closes the
            // row.
            composer.endNode();
            // The two replace groups have different keys, so switching between showing and hiding
            // the trailing value swaps one group rather than shifting the slots after it.
            if (trailing != null) {
                composer.startReplaceGroup(958527474);
                fg1.a(trailing, null, null, ((ThemeValues) composer.k(themeLocal)).colors.onSurfaceVariant, composer, dirty >> 18 & 0xe | 0x30, 4);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(958716791);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart object gets trailing (possibly nulled) plus both original changed words.
            // On the next call the default bit in changed1 forces the same defaults again.
            restartScope.updateScope(new RerenderTitledSection(title, description, badge, modifier, childSpacing, verticalSpacing, trailing, changed, changed1));
        }
    }

    /**
     * Wraps titledSection with fixed sizes: modifier padded by smallSpacing, childSpacing
     * cardWidth (28), verticalSpacing dividerThickness (0.5) and no trailing value.
     */
    public static final void titledSectionDefault(gh1 title, String description, String badge, jk2 modifier, pa0 composerScope, int changed) {
        wb1 composer = (wb1) composerScope;
        composer.startRestartGroup(-536778121);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(description) ? 32 : 16) | (composer.changed(badge) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
        if (composer.T(dirty & 1, (dirty & 0x493) != 1170)) {
            // 0x36000 sets both bits of the two spacing slots, so titledSection skips
            // composer.changed for them. changed1 of 64 sets only the trailing default bit, so the
            // spacing values given here are used as passed. Example: title, description and badge
            // slots keep their own bits from dirty (masks 0xe, 0x70, 0x380); modifier's slot is
            // left to titledSection to recompute.
            titledSection(title, description, badge, ls4.padding(modifier, smallSpacing), cardWidth, dividerThickness, null, composer, dirty & 0xe | 0x36000 | dirty & 0x70 | dirty & 0x380, 64);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // RerenderTitled is shared with labelledPanel; the final 6 here and 5 there select
            // which function the restart calls.
            restartScope.updateScope(new RerenderTitled(title, description, badge, modifier, changed, 6));
        }
    }

    /**
     * Makes the whole panel a full-width clickable button with a transparent container and the
     * theme's medium shape. The title, description and content are drawn by TitledContentLambda
     * inside it.
     */
    public static final void labelledPanel(gh1 title, String description, String content, Function0 clickAction, pa0 composerScope, int changed) {
        wb1 composer = (wb1) composerScope;
        composer.startRestartGroup(1839421026);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(description) ? 32 : 16) | (composer.changed(content) ? 256 : 128) | (composer.changedInstance(clickAction) ? 2048 : 1024);
        if (composer.T(dirty & 1, (dirty & 0x493) != 1170)) {
            jk2 fullWidth = q44.c(gk2.f, 1.0f);
            long transparent = ColorConstants.Transparent;
            // dirty >> 9 & 0xe moves clickAction's slot (bits 10–12) into ActionButton's first
            // slot, where the click callback is passed.
            ButtonFactory.ActionButton(clickAction, fullWidth, false, ((ThemeValues) composer.k(ThemeLocals.LocalTheme)).shapes.medium, transparent, 0L, 0.0f, 0.0f, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-196539219, new TitledContentLambda(title, description, content), composer), composer, dirty >> 9 & 0xe | 0x6030, 996);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new RerenderTitled(title, description, content, clickAction, changed, 5));
        }
    }

    /**
     * Shows one provider entry: its name, then a body chosen by the entry kind. There are four
     * cases: a traffic breakdown, an unlimited label plus expiry line, a non-error "missing"
     * message or an error-coloured "unavailable" message.
     */
    public static final void providerUsage(ProviderUsageEntry item, pa0 composerScope, int changed) {
        wb1 composer = (wb1) composerScope;
        composer.startRestartGroup(1682330063);
        int dirty = changed | (composer.changed(item) ? 4 : 2);
        if (composer.T(dirty & 1, (dirty & 3) != 2)) {
            // The spacing of 10 separates the name from whatever the kind branch emits below it.
            k70 columnPolicy = j70.a(new ll(10.0f, true, new p11(2)), g4.s, composer, 6);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            jk2 columnModifier = de3.I(composer, gk2.f);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            d02.R(composer, g4.F, columnPolicy);
            d02.R(composer, g4.E, columnLocals);
            Integer columnHashValue = columnHash;
            d02.R(composer, g4.G, columnHashValue);
            d02.O(composer);
            d02.R(composer, g4.D, columnModifier);
            String name = item.name;
            long expiry = item.expiry;
            UsageKind kind = item.kind;
            cw0 themeLocal = ThemeLocals.LocalTheme;
            ym4 nameStyle = ((ThemeValues) composer.k(themeLocal)).typography.titleSmall;
            FontWeight semiBold = FontWeight.Companion.getSemiBold();
            sl4.b(name, null, ((ThemeValues) composer.k(themeLocal)).colors.onSurface, 0L, semiBold, 0L, null, 0L, 2, false, 2, 0, nameStyle, composer, 1572864, 24960, 110522);
            // Ordinal 0 builds a traffic summary, 1 shows the unlimited text with expiryText, 2
            // shows the missing message and 3 the unavailable message. Each branch is in its own
            // replace group so changing kind swaps the group cleanly.
            int ordinal = kind.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            composer.startReplaceGroup(-968471748);
                            composer.endReplaceGroup();
                            p11.d();
                            return;
                        }
                        composer.startReplaceGroup(-968447578);
                        // changed of 48 (0x30) fills usageText's error slot, so it does not
                        // compare the constant true.
                        usageText(a22.t(R.string.mihomo_configuration_provider_usage_unavailable, composer), true, composer, 48, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-968453372);
                        // changed1 of 2 marks error as defaulted, so usageText resets it to false
                        // regardless of the value passed.
                        usageText(a22.t(R.string.mihomo_configuration_provider_usage_missing, composer), false, composer, 0, 2);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.startReplaceGroup(42347828);
                    String unlimitedText = a22.t(R.string.mihomo_provider_traffic_unlimited, composer);
                    ym4 unlimitedStyle = ((ThemeValues) composer.k(themeLocal)).typography.titleSmall;
                    sl4.b(unlimitedText, null, ((ThemeValues) composer.k(themeLocal)).colors.onSurface, 0L, null, 0L, null, 0L, 0, false, 0, 0, unlimitedStyle, composer, 0, 0, 131066);
                    // The unlimited case still shows the expiry; expiryText turns a non-positive
                    // expiry into a dash placeholder.
                    expiryText(expiry, composer, 0);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(42186132);
                UsageSummary usage;
                // The summary is built only when kind is UsageKind.Metered. If ordinal 0 reaches
                // here with any other kind, usage stays null and Checks.fail is called.
                if (kind != UsageKind.Metered) {
                    usage = null;
                } else {
                    long used = item.used;
                    if (used < 0L) {
                        used = 0L;
                    }
                    long total = item.total;
                    if (total < 0L) {
                        total = 0L;
                    }
                    long remaining;
                    // used and total are clamped at zero, and remaining is total minus used,
                    // clamped at zero. Example: used 1500, total 1000 gives remaining 0; used -20,
                    // total 1000 gives used 0 and remaining 1000. A negative expiry becomes 0,
                    // which expiryText shows as a placeholder.
                    usage = new UsageSummary(used, total, (remaining = total - used) < 0L ? 0L : remaining, expiry < 0L ? 0L : expiry);
                }
                if (usage == null) {
                    Checks.fail("Required value was null.");
                    return;
                }
                trafficDetails(usage, composer, 0);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new RerenderProviderUsage(item, changed, 0));
        }
    }

    /**
     * Lists provider entries with a divider between neighbours, or shows a single "no providers"
     * text when the list is empty.
     */
    public static final void providerList(List entries, pa0 composerScope, int changed) {
        wb1 composer = (wb1) composerScope;
        composer.startRestartGroup(-1223019549);
        int dirty;
        // When the caller left slot 0 empty, the 8 bit of changed selects changedInstance instead
        // of changed for comparing the list.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(entries) : composer.changedInstance(entries)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.T(dirty & 1, (dirty & 3) != 2)) {
            // The empty case ends the restart group itself and returns early. The restart object
            // is built with tag 0 here and tag 1 on the normal path; both rerun this function with
            // the same list.
            if (entries.isEmpty()) {
                composer.startReplaceGroup(-767713554);
                String emptyText = a22.t(R.string.mihomo_proxy_providers_empty, composer);
                cw0 themeLocal = ThemeLocals.LocalTheme;
                ym4 emptyStyle = ((ThemeValues) composer.k(themeLocal)).typography.bodyMedium;
                sl4.b(emptyText, null, ((ThemeValues) composer.k(themeLocal)).colors.onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, emptyStyle, composer, 0, 0, 131066);
                composer.endReplaceGroup();
                ScopeUpdateScope restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.updateScope(new RerenderProviderList(changed, 0, entries));
                    return;
                }
                return;
            }
            composer.startReplaceGroup(-767481953);
            composer.endReplaceGroup();
            k70 columnPolicy = j70.a(new ll(12.0f, true, new p11(2)), g4.s, composer, 6);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            jk2 columnModifier = de3.I(composer, gk2.f);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            d02.R(composer, g4.F, columnPolicy);
            d02.R(composer, g4.E, columnLocals);
            Integer columnHashValue = columnHash;
            d02.R(composer, g4.G, columnHashValue);
            d02.O(composer);
            d02.R(composer, g4.D, columnModifier);
            composer.startReplaceGroup(-815356992);
            // Manual indexing mirrors a forEachIndexed: index counts entries from 0, and nextIndex
            // is computed before the body so the increment happens after each entry is drawn.
            Iterator iterator = entries.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // Index only goes negative after the int overflows past Integer.MAX_VALUE entries.
                // throwIndexOverflow then raises, and the throw null after it is never reached.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ProviderUsageEntry entry = (ProviderUsageEntry) next;
                // Every entry except the first gets a divider above it, so n entries show n−1
                // dividers. The empty group keeps the first entry's group layout the same as the
                // others'.
                if (index > 0) {
                    composer.startReplaceGroup(-963101093);
                    DividerKt.divider(null, 0.0f, ((ThemeValues) composer.k(ThemeLocals.LocalTheme)).colors.outlineVariant, composer, 0, 3);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-963005954);
                    composer.endReplaceGroup();
                }
                providerUsage(entry, composer, 0);
                index = nextIndex;
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new RerenderProviderList(changed, 1, entries));
        }
    }

    /**
     * Shows the provider usage title and then one body for the current view state. Idle shows
     * nothing. Loading shows an 18-size progress indicator next to a loading text. RequiresProxy
     * shows an explanatory text. Error shows a reload button. Ready lists homeProviders through
     * providerList.
     */
    public static final void usageSection(ViewState viewState, List homeProviders, Function0 clickReload, pa0 composerScope, int changed) {
        wb1 composer = (wb1) composerScope;
        composer.startRestartGroup(-695260712);
        int dirty = changed | (composer.changed(viewState) ? 4 : 2) | (composer.changed(homeProviders) ? 32 : 16) | (composer.changedInstance(clickReload) ? 256 : 128);
        if (composer.T(dirty & 1, (dirty & 0x93) != 146)) {
            k70 columnPolicy = j70.a(new ll(10.0f, true, new p11(2)), g4.s, composer, 6);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            gk2 baseModifier = gk2.f;
            jk2 columnModifier = de3.I(composer, baseModifier);
            composer.startNode();
            boolean inserting = composer.getInserting();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            k90 measurePolicyKey = g4.F;
            d02.R(composer, measurePolicyKey, columnPolicy);
            k90 localMapKey = g4.E;
            d02.R(composer, localMapKey, columnLocals);
            Integer columnHashValue = columnHash;
            k90 hashKey = g4.G;
            d02.R(composer, hashKey, columnHashValue);
            d02.O(composer);
            k90 modifierKey = g4.D;
            d02.R(composer, modifierKey, columnModifier);
            String titleText = a22.t(R.string.mihomo_configuration_provider_usage_title, composer);
            ym4 titleStyle = ThemeAccess.typography(composer).titleSmall;
            FontWeight semiBold = FontWeight.Companion.getSemiBold();
            sl4.b(titleText, null, ThemeAccess.colors(composer).onSurface, 0L, semiBold, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131002);
            // States are compared with areEqual against the singleton instances. ReadyState
            // carries data, so it is matched with instanceof at the end.
            if (ContextElementsKt.areEqual(viewState, IdleState.INSTANCE)) {
                composer.startReplaceGroup(929460402);
                composer.endReplaceGroup();
            } else if (ContextElementsKt.areEqual(viewState, LoadingState.INSTANCE)) {
                composer.startReplaceGroup(-1251425572);
                Alignment.Vertical centerVertically = g4.q;
                dq3 loadingPolicy = cq3.a(new ll(10.0f, true, new p11(2)), centerVertically, composer, 54);
                int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                jk2 rowModifier = de3.I(composer, baseModifier);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                d02.R(composer, measurePolicyKey, loadingPolicy);
                d02.R(composer, localMapKey, rowLocals);
                uw2.u(rowHash, composer, hashKey, composer);
                d02.R(composer, modifierKey, rowModifier);
                ProgressKt.CircularProgress(q44.i(baseModifier, 18.0f), 0L, 2.0f, 0L, 0, 0.0f, composer, 390, 58);
                String loadingText = a22.t(R.string.mihomo_configuration_provider_usage_loading, composer);
                ym4 loadingStyle = ThemeAccess.typography(composer).bodyMedium;
                sl4.b(loadingText, null, ThemeAccess.colors(composer).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, loadingStyle, composer, 0, 0, 131066);
                composer.endNode();
                composer.endReplaceGroup();
            } else if (ContextElementsKt.areEqual(viewState, RequiresProxyState.INSTANCE)) {
                composer.startReplaceGroup(-1250836324);
                String requiresProxyText = a22.t(R.string.mihomo_configuration_provider_usage_requires_proxy, composer);
                ym4 requiresProxyStyle = ThemeAccess.typography(composer).bodyMedium;
                sl4.b(requiresProxyText, null, ThemeAccess.colors(composer).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, requiresProxyStyle, composer, 0, 0, 131066);
                composer.endReplaceGroup();
            } else if (ContextElementsKt.areEqual(viewState, ErrorState.INSTANCE)) {
                composer.startReplaceGroup(-1250514141);
                long transparent = ColorConstants.Transparent;
                // dirty >> 6 & 0xe moves clickReload's slot (bits 7–9) into ActionButton's first
                // slot; 0x6000 fills another slot. The button content is
                // ContextElementsKt.NoOpAction.
                ButtonFactory.ActionButton(clickReload, null, false, ThemeAccess.shapes(composer).medium, transparent, 0L, 0.0f, 0.0f, null, null, ContextElementsKt.NoOpAction, composer, dirty >> 6 & 0xe | 0x6000,
                        998);
                composer.endReplaceGroup();
            } else {
                if (!(viewState instanceof ReadyState)) {
                    composer.startReplaceGroup(929460424);
                    composer.endReplaceGroup();
                    p11.d();
                    return;
                }
                composer.startReplaceGroup(929525235);
                // dirty >> 3 & 0xe hands homeProviders' slot (bits 4–6) to providerList as its
                // first slot.
                providerList(homeProviders, composer, dirty >> 3 & 0xe);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new RerenderUsageSection(viewState, homeProviders, clickReload, changed, 7));
        }
    }

    /**
     * Wires the home screen to live state. It collects three runtime-derived flows, the profile
     * usage flow and a produceState result for the bound index. It then derives the service card
     * state and traffic summary, resolves the status strings and passes everything into
     * HomeContentLambda. All remember calls run in a fixed order on every composition: the
     * composer matches each rememberedValue with its stored slot by position, so adding or
     * skipping one conditionally would misalign the later slots.
     */
    public static final void homeContent(PaddingValues contentPadding, pa0 composerScope, int changed) {
        // na0.a is compared by identity with each rememberedValue to detect a slot that has never
        // been written.
        Object empty = na0.a;
        wb1 composer = (wb1) composerScope;
        composer.startRestartGroup(1075922126);
        int dirty = changed | (composer.changed(contentPadding) ? 4 : 2);
        if (composer.T(dirty & 1, (dirty & 3) != 2)) {
            State appStateHolder = AppLocals.rememberStateHolder((AppComponent) composer.consume(AppLocals.LocalAppComponent), composer);
            Function1 clickActionWithIndex = (Function1) composer.consume(AppLocals.LocalActionCallback);
            ContentActions contentActions = (ContentActions) composer.consume(ContentLocals.LocalContentActions);
            ForegroundRuntime runtime = contentActions.runtime;
            UsageMonitor owner = contentActions.owner;
            boolean runtimeChanged = composer.changed(runtime);
            // The flow is rebuilt only when runtime changes. Keeping the same Flow instance stops
            // collectAsState from cancelling and restarting its collection on every recomposition.
            Object selectionFlow = composer.rememberedValue();
            if (runtimeChanged || selectionFlow == empty) {
                StateFlowAdapter coreFlow = runtime.flow;
                selectionFlow = FlowKt.distinctUntilChanged(new FlowMapper(coreFlow, 1));
                composer.updateRememberedValue(selectionFlow);
            }
            // The initial value comes from the runtime flow's current value, so the first frame
            // shows real data instead of an empty selection.
            State selectionState = SnapshotStateKt.collectAsState((Flow) selectionFlow, InitialValues.coreInitial((MihomoRuntimeState) runtime.flow.getValue()), null, composer, 0, 2);
            boolean runtimeChangedForProviders = composer.changed(runtime);
            Object providersFlow = composer.rememberedValue();
            if (runtimeChangedForProviders || providersFlow == empty) {
                StateFlowAdapter coreFlow = runtime.flow;
                FlowMapper providersMapper = new FlowMapper(coreFlow, 2);
                CoroutineDispatcher unconfined = Dispatchers.getUnconfined();
                // sample(…, 1000L) passes on at most the latest value from each 1000 ms window.
                // Example: ten updates within one second reach ConfigFlowMapper as one value. The
                // result is then deduplicated with distinctUntilChanged.
                Flow ticker = FlowKt.sample(providersMapper, 1000L);
                providersFlow = FlowKt.distinctUntilChanged(new ConfigFlowMapper(ticker, contentActions, 1));
                composer.updateRememberedValue(providersFlow);
            }
            Flow providersSource = (Flow) providersFlow;
            TrafficState traffic = ((MihomoRuntimeState) runtime.flow.getValue()).traffic;
            List providerNames;
            // The provider name snapshot is taken under runtime.lock, so it is read while other
            // code holding the same lock cannot change the store. It only seeds the initial
            // ProvidersState; later values come from the sampled flow.
            synchronized (runtime.lock) {
                providerNames = runtime.store.snapshot();
            }
            State providersState = SnapshotStateKt.collectAsState(providersSource, new ProvidersState(traffic, providerNames), null, composer, 0, 2);
            boolean ownerChanged = composer.changed(owner);
            Object usageFlow = composer.rememberedValue();
            // Keyed on owner rather than runtime. The mapped usage flow is deduplicated first and
            // then sampled every 1000 ms, the reverse order of the providers flow.
            if (ownerChanged || usageFlow == empty) {
                StateFlowAdapter usageSource = owner.usageFlow;
                Flow usageMapped = FlowKt.distinctUntilChanged(new FlowMapper(usageSource, 3));
                CoroutineDispatcher unconfined = Dispatchers.getUnconfined();
                usageFlow = FlowKt.sample(usageMapped, 1000L);
                composer.updateRememberedValue(usageFlow);
            }
            State usageState = SnapshotStateKt.collectAsState((Flow) usageFlow, InitialValues.usageInitial((TrafficSnapshot) owner.usageFlow.getValue()), null, composer, 64, 2);
            ContentStyle contentStyle = (ContentStyle) composer.consume(HomeLocals.LocalContentStyle);
            boolean flag = (Boolean) composer.consume(HomeLocals.LocalFlag);
            ConfigHolder configHolder = (ConfigHolder) composer.consume(HomeLocals.LocalConfigHolder);
            Object scopeValue = composer.rememberedValue();
            // Stored with no key, so the same scope object lives as long as this slot and is
            // passed to HomeContentLambda for launching work from clicks.
            if (scopeValue == empty) {
                scopeValue = ComponentsKt.rememberScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CompositionScopedCoroutineScopeCanceller coroutineScope = (CompositionScopedCoroutineScopeCanceller) scopeValue;
            ScrollState scrollState = ScrollKt.rememberScrollState(0, composer, 0, 1);
            // Registers Route.Home on every composition of this function; 6 and 2 are the changed
            // and default bits for that call.
            HomeHelpers.setRoute(Route.Home, null, composer, 6, 2);
            Object[] saveableInputs = new Object[0];
            Object initValue = composer.rememberedValue();
            // The IdleFlagFactory is remembered once and passed as rememberSaveable's initializer.
            // With no inputs, the saved state is only reset when its saved entry is lost.
            if (initValue == empty) {
                initValue = new IdleFlagFactory();
                composer.updateRememberedValue(initValue);
            }
            MutableState savedState = (MutableState) RememberSaveableKt.rememberSaveable(saveableInputs, (Function0) initValue, composer, 48);
            MihomoProfileState activeProfile = ProfileLookup.activeProfile((AppState) appStateHolder.getValue());
            StateFlowAdapter profileUsageFlow = contentActions.activeProfileFlow.flow;
            State profileUsage = SnapshotStateKt.collectAsState(profileUsageFlow, profileUsageFlow.getValue(), EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            ProfileInfo profileInfo = ProfileKeys.toProfileInfo((AppState) appStateHolder.getValue());
            KeyedProviderUsageState keyedUsage = (KeyedProviderUsageState) profileUsage.getValue();
            ViewState idle = IdleState.INSTANCE;
            // Usage results are shown only when their loadKey matches the current profile's info.
            // Results loaded for another profile, or any result when there is no profile info,
            // fall back to IdleState.
            ViewState usageViewState = profileInfo != null && profileInfo.equals(keyedUsage.loadKey) ? keyedUsage.state : idle;
            boolean usageStale;
            // usageStale is true when a profile exists but the stored result was loaded for a
            // different key. It is false when profileInfo is null, even though the view state
            // above is also idle then.
            if (profileInfo != null && !ContextElementsKt.areEqual(((KeyedProviderUsageState) profileUsage.getValue()).loadKey, profileInfo)) {
                usageStale = true;
            } else {
                usageStale = false;
            }
            Integer profileId = activeProfile != null ? Integer.valueOf(activeProfile.profileId) : null;
            String contentSha256 = activeProfile != null ? activeProfile.contentSha256 : null;
            Boolean disableOverrides = activeProfile != null ? Boolean.valueOf(activeProfile.disableOverrides) : null;
            // The loader is rebuilt when the active profile or contentActions changes.
            // produceState is keyed on profile id, content hash and disableOverrides.
            boolean profileChanged = composer.changed(activeProfile) | composer.changedInstance(contentActions);
            Object loaderValue = composer.rememberedValue();
            // The loader is rebuilt whenever activeProfile or contentActions changes. produceState
            // below restarts only when one of its three key values or the loader instance changes.
            if (profileChanged || loaderValue == empty) {
                loaderValue = new ProfileActionLambda(0, contentActions, null, activeProfile);
                composer.updateRememberedValue(loaderValue);
            }
            TwoArgAction loadAction = (TwoArgAction) loaderValue;
            List recentEntries = null;
            // Starts as null until the loader produces a bound index; the service state below
            // falls back to the app state's mihomoMode while it is null.
            State boundIndex = SnapshotStateKt.produceState(null, profileId, contentSha256, disableOverrides, loadAction, composer, 6);
            AppState appState = (AppState) appStateHolder.getValue();
            ProxySelection selection = (ProxySelection) selectionState.getValue();
            Integer bound = (Integer) boundIndex.getValue();
            // The whole HomeServiceState is recomputed when the app state, the current selection
            // or the bound index changes. Otherwise the remembered instance is reused, so
            // serviceSwitchCard's changedInstance check sees the same object.
            boolean serviceChanged = composer.changed(appState) | composer.changed(selection) | composer.changed(bound);
            Object serviceValue = composer.rememberedValue();
            if (serviceChanged || serviceValue == empty) {
                AppState currentState = (AppState) appStateHolder.getValue();
                ProxySelection currentSelection = (ProxySelection) selectionState.getValue();
                Integer currentBound = (Integer) boundIndex.getValue();
                boolean running = currentState.proxyRunning;
                // selectedIndex starts from the app state's mihomoMode. It is replaced only when
                // the active profile has overrides disabled.
                int selectedIndex = currentState.mihomoMode;
                MihomoProfileState profile = ProfileLookup.activeProfile(currentState);
                boolean overridesDisabled;
                if (profile != null && profile.disableOverrides) {
                    overridesDisabled = true;
                } else {
                    overridesDisabled = false;
                }
                ServiceStatus status = running ? ServiceStatus.Enabled : ServiceStatus.Disabled;
                int runMode = currentState.runMode;
                // While running with overrides disabled, the live selection wins over the bound
                // index. When stopped, only the bound index is used. Example: running, selection
                // index null, bound 3 gives 3. Stopped, bound null keeps mihomoMode.
                if (overridesDisabled && running) {
                    Integer selected = currentSelection.selectedIndex;
                    if (selected != null) {
                        selectedIndex = selected;
                    } else if (currentBound != null) {
                        selectedIndex = currentBound;
                    }
                } else if (overridesDisabled && currentBound != null) {
                    selectedIndex = currentBound;
                }
                // pendingSelection marks the case where overrides are disabled but the proxy is
                // stopped, so the shown index comes from the bound value or mihomoMode rather than
                // a live selection.
                boolean pendingSelection = overridesDisabled && !running;
                FieldKind nodeKind = FieldKind.Node;
                String selectedName = currentSelection.selectedName;
                FieldEntry nodeField = new FieldEntry(nodeKind, selectedName);
                FieldKind configurationKind = FieldKind.Configuration;
                String staticUrl;
                // A missing profile, a null URL and a blank URL all collapse to null for the
                // Configuration field.
                if (profile == null || (staticUrl = profile.staticUrl) == null || StringsKt.isBlank(staticUrl)) {
                    staticUrl = null;
                }
                List fields = CollectionsKt.listOf(new FieldEntry[]{nodeField, new FieldEntry(configurationKind, staticUrl)});
                UsageSummary usage;
                if (profile != null) {
                    ProfileOptions subscription = profile.options;
                    if (subscription != null) {
                        long total = subscription.total;
                        // A usage summary is built only when total is positive or the expiry in
                        // seconds is positive. Example: total 0 and expire 999 ms gives 999 / 1000
                        // = 0 seconds, so usage stays null.
                        boolean hasTotal = total > 0L;
                        // ProfileOptions keeps milliseconds; the summary's expiry is in seconds.
                        long expire = subscription.expire / 1000L;
                        if (!hasTotal && expire <= 0L) {
                            usage = null;
                        } else {
                            // Worked example: upload 200, download 300, total 1000, expire 5000 ms
                            // gives used 500, remaining 500 and expiry 5. If used exceeds total,
                            // remaining is clamped to 0.
                            long used = subscription.upload + subscription.download;
                            if (used < 0L) {
                                used = 0L;
                            }
                            if (total < 0L) {
                                total = 0L;
                            }
                            long remaining = total - used;
                            long remainingBytes = remaining < 0L ? 0L : remaining;
                            long expiry = expire < 0L ? 0L : expire;
                            usage = new UsageSummary(used, total, remainingBytes, expiry);
                        }
                    } else {
                        usage = null;
                    }
                } else {
                    usage = null;
                }
                serviceValue = new HomeServiceState(status, runMode, selectedIndex, pendingSelection, fields, usage);
                composer.updateRememberedValue(serviceValue);
            }
            HomeServiceState serviceState = (HomeServiceState) serviceValue;
            boolean proxyRunning = ((AppState) appStateHolder.getValue()).proxyRunning;
            ProvidersState providers = (ProvidersState) providersState.getValue();
            // The summary is recomputed when the running flag or the sampled ProvidersState
            // changes. Changes to other app state fields do not rebuild it.
            boolean summaryChanged = composer.changed(proxyRunning) | composer.changed(providers);
            Object summaryValue = composer.rememberedValue();
            if (summaryChanged || summaryValue == empty) {
                AppState currentState = (AppState) appStateHolder.getValue();
                TrafficState trafficInfo = ((ProvidersState) providersState.getValue()).info;
                List items = ((ProvidersState) providersState.getValue()).items;
                TrafficSnapshot snapshot = trafficInfo.snapshot;
                boolean running = currentState.proxyRunning;
                boolean showRates;
                // Rates and recent entries are shown only while running and trafficInfo.limited is
                // true. Totals need only the running flag.
                if (running && trafficInfo.limited) {
                    showRates = true;
                } else {
                    showRates = false;
                }
                Long uploadTotal = trafficInfo.uploadTotal;
                // When the proxy is stopped, both totals are null rather than the last known
                // values.
                Long upload = running ? uploadTotal : null;
                Long downloadTotal = trafficInfo.downloadTotal;
                Long download = running ? downloadTotal : null;
                Long uploadRate = snapshot.uploadDelta;
                Long currentUpload = showRates ? uploadRate : null;
                Long downloadRate = snapshot.downloadDelta;
                Long currentDownload = showRates ? downloadRate : null;
                // takeLast keeps at most the 60 newest items. Example: 100 items keep items 40–99,
                // and 20 items keep all 20. Without showRates the summary gets an empty list.
                List latestItems = CollectionsKt.takeLast(items, 60);
                if (showRates) {
                    recentEntries = latestItems;
                }
                List summaryEntries = recentEntries == null ? CollectionsKt.emptyList() : recentEntries;
                summaryValue = new ConfigSummary(upload, download, currentUpload, currentDownload, summaryEntries);
                composer.updateRememberedValue(summaryValue);
            }
            ConfigSummary summary = (ConfigSummary) summaryValue;
            // rememberUpdatedState keeps one State object whose value is refreshed on every
            // composition. Callbacks launched earlier in coroutineScope can then read the current
            // app and service state instead of the values they captured.
            State latestAppState = SnapshotStateKt.rememberUpdatedState((AppState) appStateHolder.getValue(), composer, 0);
            State latestServiceState = SnapshotStateKt.rememberUpdatedState(serviceState, composer, 0);
            // Strings are resolved here, during composition, and handed to the lambda. The click
            // handlers receive plain text and do not need composer access.
            String startFailedText = a22.t(R.string.mihomo_dashboard_start_failed, composer);
            String noConfigurationText = a22.t(R.string.mihomo_dashboard_start_no_configuration, composer);
            String emptyConfigurationText = a22.t(R.string.mihomo_dashboard_start_empty_configuration, composer);
            String stopFailedText = a22.t(R.string.mihomo_dashboard_stop_failed, composer);
            String startedText = a22.t(R.string.proxy_service_started, composer);
            String stoppedText = a22.t(R.string.proxy_service_stopped, composer);
            String modeChangeFailedText = a22.t(R.string.home_mode_change_failed, composer);
            // Everything computed above is captured by one remembered HomeContentLambda, which
            // draws the page content inside the Surface.
            SurfaceKt.Surface(null, ContextElementsKt.DefaultOnClick, null, null, null, 0, 0L, 0L, null,
                    ComposableLambdaKt.rememberComposableLambda(-1118766881,
                    new HomeContentLambda(contentPadding, flag, scrollState, appStateHolder, serviceState, summary, savedState, contentActions, clickActionWithIndex, startedText, stoppedText, noConfigurationText, emptyConfigurationText, stopFailedText, startFailedText, coroutineScope, latestAppState, latestServiceState, modeChangeFailedText,
                    configHolder, usageState, contentStyle, usageViewState, usageStale), composer), composer, 805306416, 509);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new RerenderContentPanel(contentPadding, changed, 4));
        }
    }

    /**
     * Draws a card with a fixed height of 148 holding title, description and trailing content via
     * GroupCardContentLambda. It uses the GroupLarge style when large is true and ContentCard
     * otherwise. Bit 0x20 of changed1 marks large as not supplied, which defaults it to false.
     */
    public static final void groupCard(String title, String description, gh1 trailing, Function0 clickAction, jk2 modifier, boolean large, pa0 composerScope, int changed, int changed1) {
        wb1 composer = (wb1) composerScope;
        composer.startRestartGroup(1959423192);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(description) ? 32 : 16) | (composer.changed(trailing) ? 256 : 128) | (composer.changedInstance(clickAction) ? 2048 : 1024)
                | (composer.changed(modifier) ? 16384 : 8192);
        int largeDefault = changed1 & 0x20;
        if (largeDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(large) ? 131072 : 65536;
        }
        if (composer.T(dirty & 1, (0x12493 & dirty) != 74898)) {
            if (largeDefault != 0) {
                large = false;
            }
            // dirty << 6 & 0x70000 moves clickAction's slot (bits 10–12) up to bits 16–18 of
            // Card's changed value. 0x30000000 fills a higher slot of that value.
            ComponentsKt.Card(q44.height(modifier, 148.0f), large ? GroupStyle.GroupLarge : GroupStyle.ContentCard, false, false, clickAction, ((ThemeValues) composer.k(ThemeLocals.LocalTheme)).colors.surfaceContainerHigh,
                    0L, null, ComposableLambdaKt.rememberComposableLambda(-1532960216, new GroupCardContentLambda(trailing, title, description, 0), composer), composer, dirty << 6 & 0x70000 | 0x30000000, 412);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new RerenderGroupCard(title, description, trailing, clickAction, modifier, large, changed, changed1));
        }
    }

    /**
     * Wraps the summary drawing in a box of panelModifier with height 180; the drawing itself is
     * done by LambdaWrapper with tag 0.
     */
    public static final void configurationSummary(ConfigSummary summary, pa0 composerScope, int changed) {
        wb1 composer = (wb1) composerScope;
        composer.startRestartGroup(-401112051);
        int dirty = (composer.changedInstance(summary) ? 4 : 2) | changed;
        if (composer.T(dirty & 1, (dirty & 3) != 2)) {
            ComposableLambdaKt.Box(q44.height(panelModifier, 180.0f), null, ComposableLambdaKt.rememberComposableLambda(-1161432386, new LambdaWrapper(summary, 0), composer), composer, 3078, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new LambdaDispatcher(changed, 16, summary));
        }
    }

    /**
     * Draws the summary on a Canvas through a remembered ProgressCallback that captures the
     * summary and three theme colors.
     */
    public static final void configurationSection(ConfigSummary summary, jk2 modifier, pa0 composerScope, int changed) {
        wb1 composer = (wb1) composerScope;
        composer.startRestartGroup(990251762);
        int dirty = (composer.changedInstance(summary) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16);
        if (composer.T(dirty & 1, (dirty & 0x13) != 18)) {
            cw0 themeLocal = ThemeLocals.LocalTheme;
            long tertiary = ((ThemeValues) composer.k(themeLocal)).colors.tertiary;
            long primary = ((ThemeValues) composer.k(themeLocal)).colors.primary;
            long outline = ((ThemeValues) composer.k(themeLocal)).colors.outlineVariant;
            // When the summary slot already reads 4 ("changed"), the extra changedInstance call is
            // skipped. The colors are compared separately, so a theme change also rebuilds the
            // callback.
            boolean summaryChanged = (dirty & 0xe) == 4 || composer.changedInstance(summary);
            boolean inputsChanged = composer.changed(outline) | summaryChanged | composer.changed(tertiary) | composer.changed(primary);
            Object drawCallback = composer.rememberedValue();
            // Reusing the same callback instance while nothing changed lets Canvas keep its
            // drawing without a new draw lambda.
            if (inputsChanged || drawCallback == na0.a) {
                ProgressCallback callback = new ProgressCallback(summary, outline, tertiary, primary);
                composer.updateRememberedValue(callback);
                drawCallback = callback;
            }
            CanvasKt.Canvas(modifier, (Function1) drawCallback, composer, dirty >> 3 & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new RerenderConfigurationSection(changed, 16, summary, modifier));
        }
    }

    // Packs x (index * step) into the high 32 bits and y (height minus the clamped fraction of it) into the low 32 bits.
    public static final long packProgressBits(long duration, float step, float height, int index, long position) {
        // The fraction position/duration is clamped to 0..1 before scaling, so values past either
        // end pin y to the top or bottom. Example: duration 100, step 2, height 50, index 3,
        // position 25 gives fraction 0.25, y = 50 − 12.5 = 37.5 and x = 6.0.
        float y = height - RangesKt.coerceIn((float) position / duration, 0.0f, 1.0f) * height;
        // The low int is masked with 0xffffffffL before the OR. Without it, sign extension of a
        // negative bit pattern would overwrite the high 32 bits that hold x.
        return (long) Float.floatToRawIntBits(index * step) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /**
     * Shows a single body-medium text, colored with the theme's error color when error is true and
     * onSurfaceVariant otherwise. Bit 2 of changed1 marks error as not supplied, which defaults it
     * to false.
     */
    public static final void usageText(String text, boolean error, pa0 composerScope, int changed, int changed1) {
        wb1 composer = (wb1) composerScope;
        composer.startRestartGroup(431886920);
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        int errorDefault = changed1 & 2;
        if (errorDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(error) ? 32 : 16;
        }
        if (composer.T(dirty & 1, (dirty & 0x13) != 18)) {
            if (errorDefault != 0) {
                error = false;
            }
            cw0 themeLocal = ThemeLocals.LocalTheme;
            ym4 style = ((ThemeValues) composer.k(themeLocal)).typography.bodyMedium;
            long color;
            // Both branches open a replace group with a different key, and the single
            // endReplaceGroup after the if closes whichever one was opened.
            if (error) {
                composer.startReplaceGroup(-1568490803);
                color = ((ThemeValues) composer.k(themeLocal)).colors.error;
            } else {
                composer.startReplaceGroup(-1568489608);
                color = ((ThemeValues) composer.k(themeLocal)).colors.onSurfaceVariant;
            }
            composer.endReplaceGroup();
            sl4.b(text, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, dirty & 0xe, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new RerenderUsageText(changed, changed1, 1, text, error));
        }
    }

    /**
     * Shows the subscription expiry line. timestamp is in seconds and is multiplied by 1000 for
     * Date. Example: 90 becomes 90,000 ms after the epoch.
     */
    public static final void expiryText(long timestamp, pa0 composerScope, int changed) {
        wb1 composer = (wb1) composerScope;
        composer.startRestartGroup(928064099);
        int dirty = (composer.changed(timestamp) ? 4 : 2) | changed;
        if (composer.T(dirty & 1, (dirty & 3) != 2)) {
            String date;
            // Zero and negative timestamps show a dash placeholder instead of a date; the other
            // functions clamp missing expiries to 0 to reach this case.
            if (timestamp <= 0L) {
                date = "\u2014";
            } else {
                // DateFormat style 2 is DateFormat.MEDIUM. The format uses the default locale and
                // time zone, and a new formatter is created on every composition that reaches this
                // line.
                date = DateFormat.getDateInstance(2).format(new Date(1000L * timestamp));
            }
            // The formatted date or placeholder is inserted into the home_subscription_expiry
            // string as its only format argument.
            String message = a22.t(R.string.home_subscription_expiry, new Object[]{date}, composer);
            cw0 themeLocal = ThemeLocals.LocalTheme;
            ym4 style = ((ThemeValues) composer.k(themeLocal)).typography.bodySmall;
            sl4.b(message, null, ((ThemeValues) composer.k(themeLocal)).colors.onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new RerenderExpiry(changed, timestamp));
        }
    }

    /**
     * Stacks a label over a value in one node built with columnPolicy. The label uses labelMedium
     * in onSurfaceVariant and the value uses titleSmall in onSurface. Each text's slot is taken
     * from dirty, so a changed label or value is reported to its own sl4.b call.
     */
    public static final void labelValueRow(String label, String value, pa0 composerScope, int changed) {
        wb1 composer = (wb1) composerScope;
        composer.startRestartGroup(1030825706);
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(value) ? 32 : 16);
        if (composer.T(dirty & 1, (dirty & 0x13) != 18)) {
            Alignment.Horizontal start = g4.s;
            k70 columnPolicy = j70.a(nl.c, start, composer, 48);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            jk2 columnModifier = de3.I(composer, gk2.f);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            d02.R(composer, g4.F, columnPolicy);
            d02.R(composer, g4.E, columnLocals);
            Integer columnHashValue = columnHash;
            d02.R(composer, g4.G, columnHashValue);
            d02.O(composer);
            d02.R(composer, g4.D, columnModifier);
            cw0 themeLocal = ThemeLocals.LocalTheme;
            ym4 labelStyle = ((ThemeValues) composer.k(themeLocal)).typography.labelMedium;
            sl4.b(label, null, ((ThemeValues) composer.k(themeLocal)).colors.onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, dirty & 0xe, 0, 131066);
            ym4 valueStyle = ((ThemeValues) composer.k(themeLocal)).typography.titleSmall;
            sl4.b(value, null, ((ThemeValues) composer.k(themeLocal)).colors.onSurface, 0L, null, 0L, null, 0L, 0, false, 0, 0, valueStyle, composer, dirty >> 3 & 0xe, 0,
                    131066);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new RerenderLabelValue(changed, 3, label, value));
        }
    }

    /**
     * Builds a SubscriptionCardState from four facts: whether usage is present, whether the state
     * is anything but Idle, the loading flag and the provider list from a ReadyState. It then
     * draws HomeSubscriptionLambda in a box of panelModifier.
     */
    public static final void trafficCard(UsageSummary usage, ViewState viewState, boolean loading, Function0 reload, pa0 composerScope, int changed) {
        wb1 composer = (wb1) composerScope;
        composer.startRestartGroup(1172193954);
        int dirty = (composer.changed(usage) ? 4 : 2) | changed | (composer.changed(viewState) ? 32 : 16) | (composer.changed(loading) ? 256 : 128) | (composer.changedInstance(reload) ? 2048 : 1024);
        boolean hasUsage = false;
        if (composer.T(dirty & 1, (dirty & 0x493) != 1170)) {
            if (usage != null) {
                hasUsage = true;
            }
            // Any state other than IdleState counts as having a state, including Loading and
            // Error.
            boolean hasState = !viewState.equals(IdleState.INSTANCE);
            boolean ready = viewState instanceof ReadyState;
            List providers = null;
            ReadyState readyState;
            if (ready) {
                readyState = (ReadyState) viewState;
            } else {
                readyState = null;
            }
            // Only a ReadyState supplies providers; every other state, and a ReadyState whose
            // summary list is null, results in an empty list.
            if (readyState != null) {
                providers = readyState.summary.providers;
            }
            List providerList = providers == null ? CollectionsKt.emptyList() : providers;
            SubscriptionCardState cardState = new SubscriptionCardState(hasUsage, hasState, loading, providerList);
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(1258603283, new HomeSubscriptionLambda(cardState, usage, viewState, reload, 2), composer);
            ComposableLambdaKt.Box(panelModifier, null, content, composer, 3078, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new RerenderTrafficCard(usage, viewState, loading, reload, changed));
        }
    }

    /**
     * Shows three label and value pairs (used, total, remaining) in one full-width row, followed
     * by the expiry line below it.
     */
    public static final void trafficDetails(UsageSummary usage, pa0 composerScope, int changed) {
        wb1 composer = (wb1) composerScope;
        composer.startRestartGroup(1435948817);
        int dirty = (composer.changed(usage) ? 4 : 2) | changed;
        if (composer.T(dirty & 1, (dirty & 3) != 2)) {
            k70 columnPolicy = j70.a(new ll(14.0f, true, new p11(2)), g4.s, composer, 6);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            gk2 baseModifier = gk2.f;
            jk2 columnModifier = de3.I(composer, baseModifier);
            composer.startNode();
            boolean inserting = composer.getInserting();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            k90 measurePolicyKey = g4.F;
            d02.R(composer, measurePolicyKey, columnPolicy);
            k90 localMapKey = g4.E;
            d02.R(composer, localMapKey, columnLocals);
            Integer columnHashValue = columnHash;
            k90 hashKey = g4.G;
            d02.R(composer, hashKey, columnHashValue);
            d02.O(composer);
            k90 modifierKey = g4.D;
            d02.R(composer, modifierKey, columnModifier);
            jk2 rowWidth = q44.c(baseModifier, 1.0f);
            // nl.spaceBetween with a full-width modifier spreads the three pairs across the row,
            // with the outer ones at the edges.
            dq3 rowPolicy = cq3.a(nl.spaceBetween, Alignment.Companion.getTop(), composer, 6);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            jk2 rowModifier = de3.I(composer, rowWidth);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            d02.R(composer, measurePolicyKey, rowPolicy);
            d02.R(composer, localMapKey, rowLocals);
            uw2.u(rowHash, composer, hashKey, composer);
            d02.R(composer, modifierKey, rowModifier);
            // Byte counts are formatted by HomeHelpers.formatBytes with the same extra arguments
            // for all three values, so the three read in one consistent format.
            labelValueRow(a22.t(R.string.home_subscription_used, composer), HomeHelpers.formatBytes(usage.used, null, false, 3), composer, 0);
            labelValueRow(a22.t(R.string.home_subscription_total, composer), HomeHelpers.formatBytes(usage.total, null, false, 3), composer, 0);
            labelValueRow(a22.t(R.string.home_subscription_remaining, composer), HomeHelpers.formatBytes(usage.remaining, null, false, 3), composer, 0);
            composer.endNode();
            // The first endNode above closes the row, so the expiry text lands in the outer node
            // below the row; the next endNode closes that outer node.
            expiryText(usage.expiry, composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // LambdaDispatcher is shared with configurationSummary; tag 17 here and 16 there
            // select which function the restart calls with the stored usage.
            restartScope.updateScope(new LambdaDispatcher(changed, 17, usage));
        }
    }
}
