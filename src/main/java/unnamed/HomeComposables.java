/*
 * Renders the home screen as a tree of UI functions that all take the composer (by1) and a changed
 * bit mask. HomeScreen collects app state, the active profile, proxy runtime flows and traffic
 * samples. It derives and caches a ServiceState and a ConfigSummary, then hands them to the
 * card functions below through one content lambda. Every function folds a 3-bit slot per argument
 * into a dirty mask and runs its body only when U(...) returns true, otherwise calling X().
 * Afterwards it stores an object holding its own arguments in the d field of the scope from u().
 * Remembered values are read with P(), rebuilt when a key changed or the slot still holds the
 * pm0.a marker, and written back with m0().
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontWeight;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import org.asterisk.zcc.ameta.R;

/**
 * Every member is static and the class is abstract, so it is used only through its static members
 * and is never instantiated directly.
 */
public abstract class HomeComposables {

    // Built-in policy names that are not shown as a selected proxy.
    public static final Set BUILTIN_PROXY_NAMES = oq.N0(new String[]{"DIRECT", "REJECT", "REJECT-DROP", "PASS", "COMPATIBLE"});

    /**
     * Passed as the first float to rg5.e in InfoCard, together with the caller's modifier.
     */
    public static final float SERVICE_CARD_HEIGHT = 132.0F;
    public static final float SERVICE_CARD_MIN_HEIGHT = 120.0F;
    public static final float CONTENT_WIDTH = 852.0F;
    /**
     * TrafficText passes this to rg5.e as the first float on its modifier, so it is not applied as
     * padding in the shown code.
     */
    public static final float SECTION_PADDING = 14.0F;
    /**
     * SpeedRow reads this as the size of its icon, so changing it resizes the upload and download
     * icons.
     */
    public static final float ROW_PADDING = 18.0F;
    public static final float BORDER_WIDTH = 2.0F;
    /**
     * ConnectionSpeeds uses this as the width of the spacer between the upload and download rows.
     */
    public static final float ITEM_SPACING = 14.0F;
    /**
     * Built once, when the class is initialised, from aj3.g with the floats 0 and 1120, then
     * combined with rg5.a. ServiceStatusCard, ConnectionsCard and SubscriptionUsage all start from
     * it, so editing it changes all three cards at once.
     */
    public static final dj3 FULL_SIZE_MODIFIER = rg5.n(aj3.g, 0.0F, 1120.0F, 1).U(rg5.a);
    /**
     * ServiceStatusCard passes this value to qw4.a as the shape size of its outer card.
     */
    public static final float ICON_SIZE = 28.0F;
    public static final float SMALL_ICON_SIZE = 22.0F;
    public static final float SMALL_SPACING = 6.0F;
    public static final float TINY_SPACING = 6.0F;

    /** The $changed flags a restarted group runs with: the caller's, marked as forced. */
    static int restartFlags(int changed) {
        return RecomposeScopeImplKt.updateChangedFlags(changed | 1);
    }

    /** Runs a restart block's call; the block's result is kotlin's Unit. */
    static Object restarted(Runnable call) {
        call.run();
        return kotlin.Unit.INSTANCE;
    }

    // Renders the part before the first space (or '%') plainly and the rest in a smaller secondary style.
    public static final AnnotatedString parseUsageText(String text, rm0 scopedContext) {
        // on5.Z gives the index of the first space, or a negative number when there is none. For
        // "12.5 GB" it returns 4, so "12.5" stays plain and " GB" gets the smaller style, with the
        // leading space kept in the styled part.
        int spaceIndex = on5.Z(text, ' ', 0, 6);
        // Boxing turns "no space" into null, so the elvis-style check below can fall back to
        // searching for '%'.
        Integer boxedSpaceIndex = spaceIndex;
        if (spaceIndex < 0) {
            boxedSpaceIndex = null;
        }
        int splitIndex;
        if (boxedSpaceIndex != null) {
            splitIndex = boxedSpaceIndex;
        } else {
            // Reached only when there is no space. For "85%" the split is at 2, giving a plain
            // "85" and a styled "%". With neither a space nor '%', the index stays negative and
            // the whole text is appended unstyled.
            splitIndex = on5.Z(text, '%', 0, 6);
        }
        by1 composer = (by1) scopedContext;
        // This d0 is balanced by the r(false) just before the return on both paths; the inner d0
        // calls each get their own r(false) inside their branch.
        composer.d0(-1421490971);
        AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
        if (splitIndex < 0) {
            composer.d0(1087507141);
            composer.r(false);
            builder.append(text);
        } else {
            composer.d0(1087560213);
            builder.append(text.substring(0, splitIndex));
            // The styled suffix uses size 11 and weight sv1.i, and takes its colour from the
            // theme's onSurfaceVariant, so it always follows the current theme.
            long fontSize = bm3.r(11);
            FontWeight fontWeight = sv1.i;
            long color = ((ThemeValues) composer.k(pv2.b)).colors.onSurfaceVariant;
            // The style covers only what is appended between pushStyle and pop.
            int styleIndex = builder.pushStyle(HomeMaterialCalls.spanStyle(color, fontSize, fontWeight));
            // The finally pops the style even if substring or append throws.
            try {
                builder.append(text.substring(splitIndex));
            } finally {
                builder.pop(styleIndex);
            }
            composer.r(false);
        }
        // Built after both branches, so the returned text holds either the whole input unstyled or
        // the prefix followed by the styled suffix.
        AnnotatedString result = builder.toAnnotatedString();
        composer.r(false);
        return result;
    }

    /**
     * Arguments occupy 3-bit slots in order: icon, title, subtitle, onClick, modifier, trailing.
     * Each comparison sets the higher bit when g or i returns true and the lower bit otherwise;
     * for example, a changed title adds 32 and an unchanged one adds 16.
     */
    public static final void ProxyStatusCard(ImageVector icon, String title, String subtitle, sw1 onClick, dj3 modifier, ComposableLambda trailing, rm0 scopedContext, int changed, int defaults) {
        by1 composer = (by1) scopedContext;
        composer.e0(895260107);
        int flags = changed | (composer.g(icon) ? 4 : 2) | (composer.g(title) ? 32 : 16) | (composer.g(subtitle) ? 256 : 128) | (composer.i(onClick) ? 2048 : 1024);
        // 0x6000 fills the modifier slot without comparing it. The body never reads the passed
        // modifier, and the caller's value is used only when the body is skipped.
        int dirty = flags | 0x6000;
        // Bit 0x20 of defaults means no trailing content was supplied. The mask then also gets
        // 0x30000 and the shared default lambda is substituted inside the body.
        int trailingDefault = defaults & 0x20;
        ComposableLambda trailingContent;
        if (trailingDefault != 0) {
            dirty = 0x36000 | flags;
            trailingContent = trailing;
        } else if ((changed & 0x30000) == 0) {
            trailingContent = trailing;
            dirty |= composer.i(trailing) ? 131072 : 65536;
        } else {
            trailingContent = trailing;
        }
        dj3 usedModifier;
        // 0x12493 keeps bit 0 plus the low bit of all six slots, and 74898 is 0x12492. The
        // inequality is false only when every slot took its low bit and bit 0 is clear; U also
        // receives bit 0 on its own.
        if (composer.U(dirty & 1, (dirty & 0x12493) != 74898)) {
            if (trailingDefault != 0) {
                // The default trailing lambda is built only on first use, with key 1904554125, and
                // kept in the static UserChecks.defaultTrailingContent, so every card without
                // trailing content shares one instance.
                trailingContent = UserChecks.defaultTrailingContent;
                if (trailingContent == null) {
                    el0 body = new el0((byte) 29);
                    trailingContent = UserChecks.defaultTrailingContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1904554125, false, body);
                }
            }
            // onClick reaches the row only through this modifier chain, which also applies
            // qw4.a(10) and the floats 60, 4 and 6. The icon, text column, trailing content and
            // end icon all sit inside this one clickable row.
            dj3 rowModifier = e80.I(rv2.A(ht1.o(rg5.e(rg5.a, 60.0F, 0.0F, 2), qw4.a(10.0F)), false, null, null, onClick, 15), 4.0F,
                    6.0F);
            y40 centerVertically = c.v;
            zx4 rowPolicy = xx4.a(as4.a, centerVertically, composer, 48);
            // The key hash is taken from composer.U before the node starts, and is written into
            // the node below through c.Q.
            int rowKeyHash = Long.hashCode(composer.U);
            r44 rowLocals = composer.m();
            dj3 rowMaterialized = r02.H(composer, rowModifier);
            fm0.c_2.getClass();
            composer.g0();
            boolean inserting = composer.T;
            kc1 nodeFactory = ih2.Z;
            // T chooses between creating a node with ih2.Z through l() and the p0() call; every
            // layout function in this file repeats this choice.
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }
            ml0 setPolicy = c.P;
            // The node is filled in a fixed order: c.P with the policy, c.O with the locals, c.Q
            // with the key hash, then ng3.t, and c.N with the modifier last. The other layout
            // blocks in this file keep the same order.
            ng3.x(composer, setPolicy, rowPolicy);
            ml0 setLocals = c.O;
            ng3.x(composer, setLocals, rowLocals);
            Integer boxedRowKeyHash = rowKeyHash;
            ml0 setKeyHash = c.Q;
            ng3.x(composer, setKeyHash, boxedRowKeyHash);
            ng3.t(composer);
            ml0 setModifier = c.N;
            ng3.x(composer, setModifier, rowMaterialized);
            aj3 baseModifier = aj3.g;
            dj3 iconModifier = rg5.h(baseModifier, 20.0F);
            mf1 theme = pv2.b;
            // dirty & 0xe passes the icon's own slot through unchanged, and 0x1b0 fills the next
            // two slots for the constant null description and icon modifier.
            w42.a(icon, null, iconModifier, ((ThemeValues) composer.k(theme)).colors.onSurfaceVariant, composer, dirty & 0xe | 0x1b0, 0);
            ee3.e(composer, rg5.l(baseModifier, 10.0F));
            RowScope rowScope = by4.a;
            // The text column gets rowScope.a with 1.0F and true, while the icon, trailing content
            // and end icon get no such call.
            dj3 columnModifier = jk2.of(rowScope.weight(baseModifier, 1.0F, true));
            dj0 columnPolicy = cj0.a(as4.c_2, c.x, composer, 0);
            int columnKeyHash = Long.hashCode(composer.U);
            r44 columnLocals = composer.m();
            dj3 columnMaterialized = r02.H(composer, columnModifier);
            composer.g0();
            if (composer.T) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }
            ng3.x(composer, setPolicy, columnPolicy);
            ng3.x(composer, setLocals, columnLocals);
            // ay3.t takes the key hash and the c.Q setter in one call, in place of the separate
            // boxing, x and t steps used for the row above.
            ay3.t(columnKeyHash, composer, setKeyHash, composer);
            ng3.x(composer, setModifier, columnMaterialized);
            ym4 titleStyle = ((ThemeValues) composer.k(theme)).typography.labelSmall;
            // dirty >> 3 moves the title's slot into the first-argument slot of hz5.b. A changed
            // title gives 32, which becomes 4.
            hz5.b(title, null, ((ThemeValues) composer.k(theme)).colors.onSurfaceVariant, null, 0L, null, 0L, null, 0L, 0, false, 1, 0, titleStyle, composer, dirty >> 3 & 0xe,
                    24576, 114682);
            // dirty >> 6 moves the subtitle's slot (128 or 256) down to slot 0 (2 or 4). The 2
            // passed before the false argument sets a different limit than the title's 0 in the
            // same place.
            hz5.b(subtitle, null, 0L, null, 0L, null, 0L, null, 0L, 2, false, 1, 0, ((ThemeValues) composer.k(theme)).typography.titleSmall, composer, dirty >> 6 & 0xe,
                    24960, 110590);
            // Closes the text column before the trailing content, so the trailing lambda and end
            // icon become siblings of the column inside the row.
            composer.r(true);
            // dirty >> 12 moves the trailing slot (bits 16 and 17) into bits 4 and 5, the lambda's
            // own-change slot, and 6 fills slot 0 for the constant rowScope.
            trailingContent.invoke(rowScope, composer, 6 | dirty >> 12 & 0x70);
            w42.a(lu.e, null, rg5.h(baseModifier, 18.0F), ((ThemeValues) composer.k(theme)).colors.onSurfaceVariant, composer, 432, 0);
            composer.r(true);
            // After a full run, the stored call object receives aj3.g rather than the caller's
            // modifier. This matches the body, which never used the modifier.
            usedModifier = baseModifier;
        } else {
            composer.X();
            usedModifier = modifier;
        }
        final dj3 usedModifierFinal = usedModifier;
        final ComposableLambda trailingFinal = trailingContent;
        lj4 scope = composer.u();
        if (scope != null) {
            scope.d = (c, u) -> restarted(() -> ProxyStatusCard(icon, title, subtitle, onClick, usedModifierFinal, trailingFinal, (by1) c, restartFlags(changed), defaults));
        }
    }

    /**
     * Seven 3-bit slots: expanded, state, showApplying, showDetails, onModeSelected,
     * onPrimaryAction, onSecondaryAction. 599186 is 0x92492, the low bit of each slot.
     */
    public static final void ServiceStatusCard(boolean expanded, HomeServiceState state, boolean showApplying, boolean showDetails, dx1 onModeSelected, sw1 onPrimaryAction, sw1 onSecondaryAction, rm0 scopedContext, int changed) {
        by1 composer = (by1) scopedContext;
        composer.e0(47204201);
        int dirty = changed | (composer.h(expanded) ? 4 : 2) | (composer.i(state) ? 32 : 16) | (composer.h(showApplying) ? 256 : 128) | (composer.h(showDetails) ? 2048 : 1024)
                | (composer.i(onModeSelected) ? 16384 : 8192) | (composer.i(onPrimaryAction) ? 131072 : 65536) | (composer.i(onSecondaryAction) ? 1048576 : 524288);
        if (composer.U(dirty & 1, (0x92493 & dirty) != 599186)) {
            // This d0 is balanced by the r(false) on each uptime branch below, so both branches
            // must keep their r call.
            composer.d0(977282013);
            State appState = AppStateLocals.collectState((AppComponent) composer.consume(AppLocals.LocalAppComponent), composer);
            ContentActions profileScope = (ContentActions) composer.consume(ContentLocals.LocalContentActions);
            Boolean running = ((AppState) appState.getValue()).proxyRunning;
            Integer session = ((AppState) appState.getValue()).runMode;
            // The producer is rebuilt when the collected app state or the profile scope changes,
            // so a new y9 always captures the current pair.
            boolean producerInvalid = composer.g(appState) | composer.i(profileScope);
            Object producer = composer.P();
            if (producerInvalid || producer == pm0.a) {
                producer = HomeProducers.uptime(appState);
                composer.m0(producer);
            }
            // running and session go to dm3.r next to the producer, so a new run or session gives
            // a new uptime value instead of carrying on the old one.
            State uptimeMillis = dm3.r(null, running, session, (kotlin.jvm.functions.Function2) producer, composer, 6);
            String uptimeText;
            // While the service is stopped no uptime is computed, and the label below falls back
            // to "--:--:--".
            if (!((AppState) appState.getValue()).proxyRunning) {
                composer.r(false);
                uptimeText = null;
            } else {
                Long value = (Long) uptimeMillis.getValue();
                // A null or negative value also leaves uptimeText null. For 3723000 ms, seconds is
                // 3723, giving parts 1, 2 and 3; each is passed to on5.i0 with width 2 and joined
                // with colons.
                if (value != null && value >= 0L) {
                    long seconds = value / 1000L;
                    // Hours are not wrapped at 24, so 90000 seconds yields an hours part of 25.
                    uptimeText = on5.i0(2, String.valueOf(seconds / 3600L)) + ":" + on5.i0(2, String.valueOf(seconds / 60L % 60L)) + ":"
                            + on5.i0(2, String.valueOf(seconds % 60L));
                } else {
                    uptimeText = null;
                }
                composer.r(false);
            }
            String uptimeLabel = uptimeText == null ? "--:--:--" : uptimeText;
            boolean enabled;
            if (state.status == ServiceStatus.Enabled) {
                enabled = true;
            } else {
                enabled = false;
            }
            ServiceController controller = ServiceController.of((ContentActions) composer.consume(ContentLocals.LocalContentActions));
            Integer pendingLabel = controller.pendingLabelRes();
            // With showApplying false, a pending label is dropped only while the controller is in
            // the Applying phase, so the enabled or disabled string shows instead. Any other
            // pending label still wins.
            if (!showApplying && controller.phase() == ServicePhase.Applying) {
                pendingLabel = null;
            }
            String statusLabel = fj3.y(pendingLabel != null ? pendingLabel.intValue()
                    : enabled ? R.string.home_service_enabled : R.string.home_service_disabled, composer);
            mf1 theme = pv2.b;
            ThemeValues.Colors colors = ((ThemeValues) composer.k(theme)).colors;
            FiniteAnimationSpec animationSpec;
            // With reduceMotion set, ay3.m supplies the animation spec. Otherwise the theme's
            // d.c() is used, wrapped in its own d0/r pair.
            if ((Boolean) composer.consume(MotionLocals.LocalReducedMotion)) {
                animationSpec = ay3.m(composer, 1848207949, false);
            } else {
                composer.d0(1848236996);
                animationSpec = ((ThemeValues) composer.k(theme)).motion.spec();
                composer.r(false);
            }
            // Each of the four colours switches between an enabled and a disabled theme colour and
            // animates with the same spec. The string labels tell the four animations apart.
            State containerColor = dg5.a(enabled ? colors.primary : colors.error, animationSpec, "home-service-container-color", composer, 384, 8);
            State contentColor = dg5.a(enabled ? colors.onPrimary : colors.onError, animationSpec, "home-service-content-color", composer, 384, 8);
            State chipContainerColor = dg5.a(enabled ? colors.secondaryContainer : colors.onError, animationSpec, "home-service-mode-chip-container-color", composer, 384, 8);
            State chipContentColor = dg5.a(enabled ? colors.onSecondaryContainer : colors.error, animationSpec, "home-service-mode-chip-content-color", composer, 384, 8);
            // Only the expanded flag adds rg5.b to the shared card modifier; otherwise aj3.g is
            // appended, leaving FULL_SIZE_MODIFIER as it is.
            dj3 sizeModifier = expanded ? rg5.b : aj3.g;
            // The container colour mixes theme colours a.h and a.p with factor 0.55 through
            // UserChecks.blendColors. All computed labels, animated colours and callbacks are
            // captured in the q01 lambda, which is keyed -1183035836 with cd5.R.
            mq5.a(HomeComposables.FULL_SIZE_MODIFIER.U(sizeModifier), qw4.a(ICON_SIZE),
                    UserChecks.blendColors(((ThemeValues) composer.k(theme)).colors.secondaryContainer, ((ThemeValues) composer.k(theme)).colors.surface, 0.55F), ((ThemeValues) composer.k(theme)).colors.onSurface,
                    0.0F, 0.0F, null,
                    cd5.R(-1183035836, new q01(uptimeText, statusLabel, enabled, uptimeLabel, state, containerColor, contentColor, showApplying,
                            chipContainerColor, chipContentColor, onSecondaryAction, onPrimaryAction, onModeSelected, showDetails), composer),
                    composer, 12582912, 112);
        } else {
            composer.X();
        }
        lj4 scope = composer.u();
        if (scope != null) {
            scope.d = (c, u) -> restarted(() -> ServiceStatusCard(expanded, state, showApplying, showDetails, onModeSelected, onPrimaryAction, onSecondaryAction, (by1) c, restartFlags(changed)));
        }
    }

    /**
     * Slots: proxyName, proxyMode (compared with e because it is an int), showSelection and
     * onClick. 1170 is 0x492, the low bit of the four slots.
     */
    public static final void CurrentProxyCard(String proxyName, int proxyMode, boolean showSelection, sw1 onClick, rm0 scopedContext, int changed) {
        String displayName = proxyName;
        by1 composer = (by1) scopedContext;
        composer.e0(-1150831087);
        int dirty = changed | (composer.g(proxyName) ? 4 : 2) | (composer.e(proxyMode) ? 32 : 16) | (composer.h(showSelection) ? 256 : 128) | (composer.i(onClick) ? 2048 : 1024);
        if (composer.U(dirty & 1, (dirty & 0x493) != 1170)) {
            ContentActions profileScope = (ContentActions) composer.consume(ContentLocals.LocalContentActions);
            ForegroundRuntime proxies = profileScope.runtime;
            boolean proxiesChanged = composer.g(proxies);
            Object runtimeFlow = composer.P();
            Object empty = pm0.a;
            // The derived flow over proxies.runtime is rebuilt only when the proxies object itself
            // changes, so each new proxies instance gets a fresh flow.
            if (proxiesChanged || runtimeFlow == empty) {
                StateFlowAdapter runtime = proxies.flow;
                runtimeFlow = y96.D(new FlowMapper(runtime, 1));
                composer.m0(runtimeFlow);
            }
            Flow nodeFlow = (Flow) runtimeFlow;
            // The current runtime value is read synchronously and packed into a HomeNodeRuntime
            // that mm3.d receives next to the flow, so data from the runtime is present on the
            // very first pass.
            MihomoRuntimeState current = (MihomoRuntimeState) proxies.flow.getValue();
            State nodeRuntime = mm3.d(nodeFlow, InitialValues.coreInitial(current), composer, 0);
            State appState = in3.I((AppState) AppStateLocals.collectState((AppComponent) composer.consume(AppLocals.LocalAppComponent), composer).getValue(), composer);
            boolean selectionChanged = composer.g(((ProxySelection) nodeRuntime.getValue()).selectedName);
            Object selected = composer.P();
            // Finding the selected proxy is repeated only when the selection object changes, not
            // on every pass.
            if (selectionChanged || selected == empty) {
                selected = ((ProxySelection) nodeRuntime.getValue()).selectedName;
                composer.m0(selected);
            }
            String selectedProxy = (String) selected;
            // A proxy is shown only if one is selected, showSelection is true, the runtime is
            // active and proxyMode is not 2. Failing any one of these clears it.
            if (selectedProxy != null && showSelection && ((MihomoRuntimeState) proxies.flow.getValue()).running && proxyMode != 2) {
                // Only items without a group are filtered. A top-level "direct" is upper-cased
                // with Locale.ROOT to "DIRECT" and hidden, while an item with a group keeps
                // showing even if its name is a built-in policy.
                if (selectedProxy != null) {
                    String upperName = selectedProxy.toUpperCase(Locale.ROOT);
                    if (HomeComposables.BUILTIN_PROXY_NAMES.contains(upperName)) {
                        selectedProxy = null;
                    }
                }
            } else {
                selectedProxy = null;
            }
            ImageVector icon = mu.B;
            String title = fj3.y(R.string.home_current_proxy, composer);
            // A null proxyName turns into the home_no_proxy string; the other branch only balances
            // its d0 with r(false) and keeps proxyName.
            if (proxyName == null) {
                displayName = rq1.m(composer, -2142044073, R.string.home_no_proxy, composer, false);
            } else {
                composer.d0(-2142044445);
                composer.r(false);
            }
            // dirty & 0x1c00 is the onClick slot, already at the same position as
            // ProxyStatusCard's onClick parameter. 0x30000 fills the trailing slot, so that
            // comparison is skipped. defaults 16 lacks the 0x20 bit, so this hr0 lambda is used
            // rather than the shared default.
            ProxyStatusCard(icon, title, displayName, onClick, null, cd5.R(414250328, new hr0(selectedProxy), composer), composer,
                    dirty & 0x1c00 | 0x30000, 16);
        } else {
            composer.X();
        }
        lj4 scope = composer.u();
        if (scope != null) {
            scope.d = (c, u) -> restarted(() -> CurrentProxyCard(proxyName, proxyMode, showSelection, onClick, (by1) c, restartFlags(changed)));
        }
    }

    /**
     * Shows one provider's name followed by a block chosen by its usage kind, inside a column
     * built with xp(10).
     */
    public static final void ProviderItem(ProviderUsageEntry provider, rm0 scopedContext, int changed) {
        by1 composer = (by1) scopedContext;
        composer.e0(1682330063);
        int dirty = changed | (composer.g(provider) ? 4 : 2);
        if (composer.U(dirty & 1, (dirty & 3) != 2)) {
            dj0 columnPolicy = cj0.a(new ll(10.0F, true, null), c.x, composer, 6);
            int keyHash = Long.hashCode(composer.U);
            r44 locals = composer.m();
            dj3 materialized = r02.H(composer, aj3.g);
            fm0.c_2.getClass();
            composer.g0();
            if (composer.T) {
                composer.l(ih2.Z);
            } else {
                composer.p0();
            }
            ng3.x(composer, c.P, columnPolicy);
            ng3.x(composer, c.O, locals);
            Integer boxedKeyHash = keyHash;
            ng3.x(composer, c.Q, boxedKeyHash);
            ng3.t(composer);
            ng3.x(composer, c.N, materialized);
            String name = provider.name;
            long expiry = provider.expiry;
            UsageKind kind = provider.kind;
            mf1 theme = pv2.b;
            ym4 nameStyle = ((ThemeValues) composer.k(theme)).typography.titleSmall;
            FontWeight nameWeight = sv1.k;
            // The name is drawn in theme colour a.q with weight sv1.k, and the 2 passed before the
            // false argument sets a line limit different from the single-value rows.
            hz5.b(name, null, ((ThemeValues) composer.k(theme)).colors.onSurface, null, 0L, nameWeight, 0L, null, 0L, 2, false, 2, 0, nameStyle, composer, 1572864, 24960,
                    110522);
            // The four handled ordinals each wrap their content in a d0/r pair. Any other ordinal
            // balances its d0, calls ln3.C(kind) and throws.
            int ordinal = kind.ordinal();
            UsageSummary quota = null;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            composer.d0(-968471760);
                            composer.r(false);
                            ln3.C(kind);
                            throw null;
                        }
                        composer.d0(-968447776);
                        // Flags 48 fill the error slot, so InfoText does not compare the constant
                        // true.
                        InfoText(fj3.y(R.string.mihomo_configuration_provider_usage_unavailable, composer), true, composer, 48, 0);
                        composer.r(false);
                    } else {
                        composer.d0(-968453378);
                        // defaults 2 makes InfoText ignore the passed false and use its own
                        // default, so this text uses the non-error colour.
                        InfoText(fj3.y(R.string.mihomo_configuration_provider_usage_missing, composer), false, composer, 0, 2);
                        composer.r(false);
                    }
                } else {
                    composer.d0(42347828);
                    // This branch shows the unlimited string plus the expiry line, with no byte
                    // counts.
                    String unlimited = fj3.y(R.string.mihomo_provider_traffic_unlimited, composer);
                    ym4 unlimitedStyle = ((ThemeValues) composer.k(theme)).typography.titleSmall;
                    hz5.b(unlimited, null, ((ThemeValues) composer.k(theme)).colors.onSurface, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, unlimitedStyle, composer, 0, 0,
                            131066);
                    ExpiryText(expiry, composer, 0);
                    composer.r(false);
                }
            } else {
                composer.d0(42186132);
                if (kind == UsageKind.Metered) {
                    // Negative used and total values are clamped to 0 before the quota is built.
                    // With used 5 and total 3, remaining becomes 0 instead of -2, and a negative
                    // expiry becomes 0 as well.
                    long used = provider.used;
                    if (used < 0L) {
                        used = 0L;
                    }
                    long total = provider.total;
                    if (total < 0L) {
                        total = 0L;
                    }
                    long remaining;
                    quota = new UsageSummary(used, total, (remaining = total - used) < 0L ? 0L : remaining, expiry < 0L ? 0L : expiry);
                }
                if (quota == null) {
                    lm1.i("Required value was null.");
                    return;
                }
                // The computed quota is drawn with the same three rows and expiry line that
                // TrafficUsage uses.
                TrafficUsage(quota, composer, 0);
                composer.r(false);
            }
            composer.r(true);
        } else {
            composer.X();
        }
        lj4 scope = composer.u();
        if (scope != null) {
            scope.d = (c, u) -> restarted(() -> ProviderItem(provider, (by1) c, restartFlags(changed)));
        }
    }

    public static final void ProviderList(List providers, rm0 scopedContext, int changed) {
        by1 composer = (by1) scopedContext;
        composer.e0(-1223019549);
        int dirty = (composer.g(providers) ? 4 : 2) | changed;
        if (composer.U(dirty & 1, (dirty & 3) != 2)) {
            // An empty list shows only the empty string. It stores its call object tagged (byte) 0
            // and returns before any column is opened, so no r(true) is needed on this path.
            if (providers.isEmpty()) {
                composer.d0(-767713554);
                String emptyText = fj3.y(R.string.mihomo_proxy_providers_empty, composer);
                mf1 theme = pv2.b;
                ym4 emptyStyle = ((ThemeValues) composer.k(theme)).typography.bodyMedium;
                hz5.b(emptyText, null, ((ThemeValues) composer.k(theme)).colors.onSurfaceVariant, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, emptyStyle, composer, 0, 0, 131066);
                composer.r(false);
                lj4 scope = composer.u();
                if (scope != null) {
                    scope.d = (c, u) -> restarted(() -> ProviderList(providers, (by1) c, restartFlags(changed)));
                    return;
                }
                return;
            }
            composer.d0(-767481953);
            composer.r(false);
            // Non-empty lists get a column built with xp(12), and the d0(-815356992) group wraps
            // the whole loop.
            dj0 columnPolicy = cj0.a(new ll(12.0F, true, null), c.x, composer, 6);
            int keyHash = Long.hashCode(composer.U);
            r44 locals = composer.m();
            dj3 materialized = r02.H(composer, aj3.g);
            fm0.c_2.getClass();
            composer.g0();
            if (composer.T) {
                composer.l(ih2.Z);
            } else {
                composer.p0();
            }
            ng3.x(composer, c.P, columnPolicy);
            ng3.x(composer, c.O, locals);
            Integer boxedKeyHash = keyHash;
            ng3.x(composer, c.Q, boxedKeyHash);
            ng3.t(composer);
            ng3.x(composer, c.N, materialized);
            composer.d0(-815356992);
            Iterator iterator = providers.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // index turns negative only after nextIndex overflows past Integer.MAX_VALUE. In
                // that case kt5.p0 is called and the loop throws.
                if (index < 0) {
                    kt5.p0();
                    throw null;
                }
                ProviderUsageEntry provider = (ProviderUsageEntry) item;
                // A divider in theme colour a.B is drawn before every item except the first, so
                // three providers yield two dividers.
                if (index > 0) {
                    composer.d0(-963101093);
                    wd4.f(null, 0.0F, ((ThemeValues) composer.k(pv2.b)).colors.outlineVariant, composer, 0, 3);
                    composer.r(false);
                } else {
                    composer.d0(-963005954);
                    composer.r(false);
                }
                ProviderItem(provider, composer, 0);
                index = nextIndex;
            }
            composer.r(false);
            composer.r(true);
        } else {
            composer.X();
        }
        lj4 scope = composer.u();
        if (scope != null) {
            // The full path stores its call object tagged (byte) 1, unlike the empty path's 0, so
            // both return routes store the same arguments through m01.
            scope.d = (c, u) -> restarted(() -> ProviderList(providers, (by1) c, restartFlags(changed)));
        }
    }

    /**
     * Slots: usageState, providers and onRetry. 146 is 0x92, the low bit of the three slots.
     */
    public static final void ProfileUsageCard(ViewState usageState, List providers, sw1 onRetry, rm0 scopedContext, int changed) {
        by1 composer = (by1) scopedContext;
        composer.e0(-695260712);
        int dirty = changed | (composer.g(usageState) ? 4 : 2) | (composer.g(providers) ? 32 : 16) | (composer.i(onRetry) ? 256 : 128);
        if (composer.U(dirty & 1, (dirty & 0x93) != 146)) {
            dj0 columnPolicy = cj0.a(new ll(10.0F, true, null), c.x, composer, 6);
            int keyHash = Long.hashCode(composer.U);
            r44 locals = composer.m();
            aj3 baseModifier = aj3.g;
            dj3 materialized = r02.H(composer, baseModifier);
            fm0.c_2.getClass();
            composer.g0();
            boolean inserting = composer.T;
            kc1 nodeFactory = ih2.Z;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }
            ml0 setPolicy = c.P;
            ng3.x(composer, setPolicy, columnPolicy);
            ml0 setLocals = c.O;
            ng3.x(composer, setLocals, locals);
            Integer boxedKeyHash = keyHash;
            ml0 setKeyHash = c.Q;
            ng3.x(composer, setKeyHash, boxedKeyHash);
            ng3.t(composer);
            ml0 setModifier = c.N;
            ng3.x(composer, setModifier, materialized);
            // The title is always drawn, including in the Idle state, where nothing follows it.
            String title = fj3.y(R.string.mihomo_configuration_provider_usage_title, composer);
            ym4 titleStyle = ((ThemeValues) composer.k(pv2.b)).typography.titleSmall;
            FontWeight titleWeight = sv1.k;
            hz5.b(title, null, ((ThemeValues) composer.k(pv2.b)).colors.onSurface, null, 0L, titleWeight, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131002);
            // The singleton states are matched with zb2.J in the order Idle, Loading,
            // RequiresProxy, Error. Only ReadyState is matched by type.
            if (zb2.J(usageState, IdleState.INSTANCE)) {
                composer.d0(929460210);
                composer.r(false);
            } else if (zb2.J(usageState, LoadingState.INSTANCE)) {
                composer.d0(-1251431710);
                y40 centerVertically = c.v;
                // While loading, the row holds an 18-size fb4 indicator next to the loading text,
                // and is built with xp(10) spacing.
                zx4 rowPolicy = xx4.a(new ll(10.0F, true, null), centerVertically, composer, 54);
                int rowKeyHash = Long.hashCode(composer.U);
                r44 rowLocals = composer.m();
                dj3 rowMaterialized = r02.H(composer, baseModifier);
                composer.g0();
                if (composer.T) {
                    composer.l(nodeFactory);
                } else {
                    composer.p0();
                }
                ng3.x(composer, setPolicy, rowPolicy);
                ng3.x(composer, setLocals, rowLocals);
                ay3.t(rowKeyHash, composer, setKeyHash, composer);
                ng3.x(composer, setModifier, rowMaterialized);
                fb4.a(rg5.h(baseModifier, 18.0F), 0L, 2.0F, 0, 0.0F, composer, 390, 58);
                String loadingText = fj3.y(R.string.mihomo_configuration_provider_usage_loading, composer);
                ym4 loadingStyle = ((ThemeValues) composer.k(pv2.b)).typography.bodyMedium;
                hz5.b(loadingText, null, ((ThemeValues) composer.k(pv2.b)).colors.onSurfaceVariant, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, loadingStyle, composer, 0, 0, 131066);
                composer.r(true);
                composer.r(false);
            } else if (zb2.J(usageState, RequiresProxyState.INSTANCE)) {
                composer.d0(-1250848414);
                String requiresProxyText = fj3.y(R.string.mihomo_configuration_provider_usage_requires_proxy, composer);
                ym4 requiresProxyStyle = ((ThemeValues) composer.k(pv2.b)).typography.bodyMedium;
                hz5.b(requiresProxyText, null, ((ThemeValues) composer.k(pv2.b)).colors.onSurfaceVariant, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, requiresProxyStyle, composer, 0, 0, 131066);
                composer.r(false);
            } else if (zb2.J(usageState, ErrorState.INSTANCE)) {
                composer.d0(-1250532369);
                Shape buttonShape = ((ThemeValues) composer.k(pv2.b)).shapes.medium;
                // The retry button's content is created once, with key 1702246264, and cached
                // statically in UserChecks.retryButtonContent.
                ComposableLambda buttonContent = UserChecks.retryButtonContent;
                if (buttonContent == null) {
                    bl0 body = new bl0((byte) 2);
                    buttonContent = UserChecks.retryButtonContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1702246264, false, body);
                }
                // dirty >> 6 moves the onRetry slot into slot 0 for mq5.b, so a changed callback
                // still gets compared there.
                mq5.b(onRetry, null, false, buttonShape, 0L, 0L, 0.0F, null, null, buttonContent, composer, dirty >> 6 & 0xe | 0x6000, 998);
                composer.r(false);
            } else {
                // An unknown subtype balances its d0, calls ln3.C and throws.
                if (!(usageState instanceof ReadyState)) {
                    composer.d0(929460208);
                    composer.r(false);
                    ln3.C(usageState);
                    throw null;
                }
                composer.d0(929524275);
                // In the Loaded state the list comes from the providers argument, not from the
                // state object. dirty >> 3 lines up the providers slot with ProviderList's first
                // slot.
                ProviderList(providers, composer, dirty >> 3 & 0xe);
                composer.r(false);
            }
            composer.r(true);
        } else {
            composer.X();
        }
        lj4 scope = composer.u();
        if (scope != null) {
            scope.d = (c, u) -> restarted(() -> ProfileUsageCard(usageState, providers, onRetry, (by1) c, restartFlags(changed)));
        }
    }

    /**
     * Slots: running, thumbColor and trackColor. The colours are longs and are compared with f.
     */
    public static final void ServiceToggleButton(boolean running, long thumbColor, long trackColor, rm0 scopedContext, int changed) {
        by1 composer = (by1) scopedContext;
        composer.e0(1203019775);
        int dirty = changed | (composer.h(running) ? 4 : 2) | (composer.f(thumbColor) ? 32 : 16) | (composer.f(trackColor) ? 256 : 128);
        if (composer.U(dirty & 1, (dirty & 0x93) != 146)) {
            ServiceController controller = ServiceController.of((ContentActions) composer.consume(ContentLocals.LocalContentActions));
            Integer pendingLabel = controller.pendingLabelRes();
            // The controller's pending label takes priority; otherwise running selects the stop
            // string and stopped selects the start string.
            String label = fj3.y(pendingLabel != null ? pendingLabel.intValue()
                    : running ? R.string.home_service_stop : R.string.home_service_start, composer);
            long primaryColor = ((ThemeValues) composer.k(pv2.b)).colors.secondaryContainer;
            boolean labelChanged = composer.g(label);
            Object semantics = composer.P();
            Object empty = pm0.a;
            // The c4 object depends only on the label, so it is rebuilt only when the resolved
            // label changes.
            if (labelChanged || semantics == empty) {
                semantics = new LabelValueSemantics(label, null, (byte) 0);
                composer.m0(semantics);
            }
            dx1 semanticsBlock = (dx1) semantics;
            dj3 toggleModifier = q75.a(aj3.g, false, semanticsBlock);
            // The switch is disabled for as long as the controller reports itself busy.
            boolean enabled = !controller.isBusy();
            long disabledColor = ci0.e(38, composer);
            yq5 colors = new yq5(thumbColor, primaryColor, trackColor, trackColor, 0L, trackColor, disabledColor, thumbColor, primaryColor, trackColor, trackColor, 0L, trackColor, thumbColor);
            boolean controllerChanged = composer.i(controller);
            Object toggle = composer.P();
            // The e0 lambda captures only the controller, so it is rebuilt only when a different
            // controller instance is provided.
            if (controllerChanged || toggle == empty) {
                toggle = new ServiceToggleAction(controller);
                composer.m0(toggle);
            }
            // dirty & 0xe passes the running slot through and 0xc00 fills the content-lambda slot.
            // The ls lambda captures the controller and running.
            cd5.m(running, (dx1) toggle, toggleModifier, cd5.R(-1583614149, new ServiceThumbContent(controller, running), composer), enabled, colors, composer, dirty & 0xe | 0xc00, 64);
        } else {
            composer.X();
        }
        lj4 scope = composer.u();
        if (scope != null) {
            scope.d = (c, u) -> restarted(() -> ServiceToggleButton(running, thumbColor, trackColor, (by1) c, restartFlags(changed)));
        }
    }

    public static final void HomeScreen(Function1 navigation, rm0 scopedContext, int changed) {
        Object empty = pm0.a;
        by1 composer = (by1) scopedContext;
        composer.e0(1075922126);
        int dirty = changed | (composer.g(navigation) ? 4 : 2);
        // HomeScreen takes only the navigation object; all other inputs come from composer.k
        // lookups, so the key slot check covers navigation alone.
        if (composer.U(dirty & 1, (dirty & 3) != 2)) {
            State appState = AppStateLocals.collectState((AppComponent) composer.consume(AppLocals.LocalAppComponent), composer);
            kotlin.jvm.functions.Function1 dispatcher = (kotlin.jvm.functions.Function1) composer.consume(AppLocals.LocalActionCallback);
            ContentActions profileScope = (ContentActions) composer.consume(ContentLocals.LocalContentActions);
            ForegroundRuntime proxies = profileScope.runtime;
            UsageMonitor trafficStore = profileScope.owner;
            boolean proxiesChanged = composer.g(proxies);
            Object runtimeFlow = composer.P();
            // Each derived flow below is kept by P/m0 and rebuilt only when its source object
            // changes, so a recomposition does not build a new flow.
            if (proxiesChanged || runtimeFlow == empty) {
                StateFlowAdapter runtime = proxies.flow;
                runtimeFlow = y96.D(new FlowMapper(runtime, 1));
                composer.m0(runtimeFlow);
            }
            Flow homeRuntimeFlow = (Flow) runtimeFlow;
            // The config mode (through rv2.a0) and the selected proxy's name are read now, so the
            // initial ProxySelection matches the runtime before the flow emits.
            MihomoRuntimeState current = (MihomoRuntimeState) proxies.flow.getValue();
            State homeRuntime = mm3.d(homeRuntimeFlow, InitialValues.coreInitial(current), composer, 0);
            boolean proxiesChangedForConnections = composer.g(proxies);
            Object connectionsFlow = composer.P();
            if (proxiesChangedForConnections || connectionsFlow == empty) {
                StateFlowAdapter runtime = proxies.flow;
                FlowMapper runtimeSource = new FlowMapper(runtime, 2);
                Object timeoutMarker = Dispatchers.getUnconfined();
                // The runtime source goes through s66.Q with 1000 ms and is then combined with
                // profileScope inside kd, so connection values reach the screen at that pace, not
                // on every runtime change.
                Flow sampled = FlowKt.sample(runtimeSource, 1000L);
                connectionsFlow = y96.D(new ConfigFlowMapper(sampled, profileScope, 1));
                composer.m0(connectionsFlow);
            }
            Flow connectionsSource = (Flow) connectionsFlow;
            TrafficState stats = ((MihomoRuntimeState) proxies.flow.getValue()).traffic;
            List history;
            // The history is copied with J(64) while holding proxies.lock, and the copy is used as
            // part of the first ConnectionsInput.
            synchronized (proxies.lock) {
                history = proxies.store.snapshot();
            }
            State connections = mm3.d(connectionsSource, new ProvidersState(stats, history), composer, 0);
            boolean trafficChanged = composer.g(trafficStore);
            Object trafficFlow = composer.P();
            if (trafficChanged || trafficFlow == empty) {
                StateFlowAdapter samples = trafficStore.usageFlow;
                Flow distinctSamples = y96.D(new FlowMapper(samples, 3));
                Object timeoutMarker = Dispatchers.getUnconfined();
                // Traffic samples take the same 1000 ms s66.Q step. The initial value is the
                // current sample converted by rv2.y.
                trafficFlow = FlowKt.sample(distinctSamples, 1000L);
                composer.m0(trafficFlow);
            }
            State traffic = mm3.d((Flow) trafficFlow, InitialValues.usageInitial((TrafficSnapshot) trafficStore.usageFlow.getValue()), composer, 64);
            AppComponent settings = (AppComponent) composer.consume(AppLocals.LocalAppComponent);
            boolean homePageUseAvd = (Boolean) composer.consume(HomeLocals.LocalFlag);
            ContentStyle preferences = (ContentStyle) composer.consume(HomeLocals.LocalContentStyle);
            LazyListState listState = rl2.a(composer);
            HomeHelpers.setRoute(Route.Home, null, wb1.of(composer.composer), 6, 2);
            ServiceController controller = ServiceController.of((ContentActions) composer.consume(ContentLocals.LocalContentActions));
            // layoutMode 1 means the compact layout; any other value gives the regular one.
            boolean compactLayout = ((android.content.res.Configuration) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp < 600;
            boolean busy = controller.isBusy();
            MihomoProfileState profile = ProfileLookup.activeProfile((AppState) appState.getValue());
            State usageSummary = mm3.e(profileScope.activeProfileFlow.flow, composer);
            ProfileInfo activeKey = ProfileKeys.toProfileInfo((AppState) appState.getValue());
            KeyedProviderUsageState usageSnapshot = (KeyedProviderUsageState) usageSummary.getValue();
            ViewState idle = IdleState.INSTANCE;
            // The usage state is shown only when the snapshot's key equals the active profile's
            // key. With active key A and snapshot key B, the state is Idle and usageStale is true.
            // With no active key, the state is Idle and usageStale is false.
            ViewState usageState = activeKey != null && activeKey.equals(usageSnapshot.loadKey) ? usageSnapshot.state : idle;
            boolean usageStale;
            if (activeKey != null && !zb2.J(((KeyedProviderUsageState) usageSummary.getValue()).loadKey, activeKey)) {
                usageStale = true;
            } else {
                usageStale = false;
            }
            String profileSource;
            Boolean profileRemote;
            Integer profileId;
            if (profile != null) {
                profileId = profile.profileId;
                profileSource = profile.contentSha256;
                profileRemote = profile.disableOverrides;
            } else {
                profileSource = null;
                profileRemote = null;
                profileId = null;
            }
            // The profile-mode producer is rebuilt when the profile or the scope changes. The
            // profile's id, source and remote flag go to dm3.q next to it, and are null without a
            // profile.
            boolean producerInvalid = composer.g(profile) | composer.i(profileScope);
            Object producer = composer.P();
            if (producerInvalid || producer == empty) {
                producer = new ProfileActionLambda(0, profileScope, null, profile);
                composer.m0(producer);
            }
            State profileMode = dm3.q(null, profileId, profileSource, profileRemote, (kotlin.jvm.functions.Function2) producer, composer, 6);
            AppState stateKey = (AppState) appState.getValue();
            ProxySelection runtimeKey = (ProxySelection) homeRuntime.getValue();
            Integer profileModeKey = (Integer) profileMode.getValue();
            // ServiceState is recomputed only when the app state, runtime state or profile mode
            // value changes. This keeps one instance between those changes, so ServiceStatusCard
            // can compare it cheaply.
            boolean serviceInvalid = composer.g(stateKey) | composer.g(runtimeKey) | composer.g(profileModeKey);
            Object serviceCache = composer.P();
            if (serviceInvalid || serviceCache == empty) {
                AppState stateValue = (AppState) appState.getValue();
                ProxySelection runtimeValue = (ProxySelection) homeRuntime.getValue();
                Integer profileModeValue = (Integer) profileMode.getValue();
                boolean running = stateValue.proxyRunning;
                int proxyMode = stateValue.mihomoMode;
                MihomoProfileState activeProfile = ProfileLookup.activeProfile(stateValue);
                int remoteProfile;
                if (activeProfile != null && activeProfile.disableOverrides) {
                    remoteProfile = 1;
                } else {
                    remoteProfile = 0;
                }
                ServiceStatus status = running ? ServiceStatus.Enabled : ServiceStatus.Disabled;
                int session = stateValue.runMode;
                // Remote profiles take the mode reported by the core while running, else the profile's own mode.
                if (remoteProfile != 0) {
                    if (running) {
                        Integer reportedMode = runtimeValue.selectedIndex;
                        if (reportedMode != null) {
                            proxyMode = reportedMode;
                        } else if (profileModeValue != null) {
                            proxyMode = profileModeValue;
                        }
                    } else if (profileModeValue != null) {
                        proxyMode = profileModeValue;
                    }
                }
                // The mode is locked only for a remote profile while stopped; a running remote
                // profile and every local profile stay unlocked.
                boolean modeLocked = remoteProfile != 0 && !running;
                FieldKind nodeKind = FieldKind.Node;
                String nodeName = runtimeValue.selectedName;
                FieldEntry nodeEntry = new FieldEntry(nodeKind, nodeName);
                FieldKind configurationKind = FieldKind.Configuration;
                String profileName;
                // A missing profile, a null name, or a name that on5.c0 returns true for all leave
                // the configuration entry with a null value.
                if (activeProfile == null || (profileName = activeProfile.name) == null || on5.c0(profileName)) {
                    profileName = null;
                }
                // The detail list is always two entries long, the node entry first and the
                // configuration entry second, even when both values are null.
                List details = kt5.Z(new FieldEntry[]{nodeEntry, new FieldEntry(configurationKind, profileName)});
                UsageSummary quota;
                if (activeProfile != null) {
                    ProfileOptions subscription = activeProfile.options;
                    if (subscription != null) {
                        long total = subscription.total;
                        int hasTotal = total > 0L ? 1 : 0;
                        long expire = subscription.expire;
                        // A subscription with total <= 0 and expire <= 0 gives no quota. With
                        // total 0 and expire 100, a quota is still built with total 0 and
                        // remaining 0.
                        if (hasTotal == 0 && expire <= 0L) {
                            quota = null;
                        } else {
                            // Upload plus download make up used. A negative sum, including one
                            // that overflowed, is clamped to 0. With used 5 and total 4, remaining
                            // is clamped to 0.
                            long used = subscription.upload + subscription.download;
                            if (used < 0L) {
                                used = 0L;
                            }
                            if (total < 0L) {
                                total = 0L;
                            }
                            long left = total - used;
                            long remaining = left < 0L ? 0L : left;
                            long expiry = expire < 0L ? 0L : expire;
                            quota = new UsageSummary(used, total, remaining, expiry);
                        }
                    } else {
                        quota = null;
                    }
                } else {
                    quota = null;
                }
                serviceCache = new HomeServiceState(status, session, proxyMode, modeLocked, details, quota);
                composer.m0(serviceCache);
            }
            HomeServiceState serviceState = (HomeServiceState) serviceCache;
            boolean runningKey = ((AppState) appState.getValue()).proxyRunning;
            ProvidersState connectionsKey = (ProvidersState) connections.getValue();
            // The snapshot is recomputed only when the running flag or the ConnectionsInput value
            // changes.
            boolean snapshotInvalid = composer.h(runningKey) | composer.g(connectionsKey);
            Object snapshotCache = composer.P();
            if (snapshotInvalid || snapshotCache == empty) {
                AppState stateValue = (AppState) appState.getValue();
                TrafficState statsValue = ((ProvidersState) connections.getValue()).info;
                List historyValue = ((ProvidersState) connections.getValue()).items;
                TrafficSnapshot speed = statsValue.snapshot;
                boolean running = stateValue.proxyRunning;
                int speedVisible;
                // Speeds and history need both running and speedAvailable, while the upload and
                // download totals need only running. When stopped, all four values are null.
                if (running && statsValue.limited) {
                    speedVisible = 1;
                } else {
                    speedVisible = 0;
                }
                Long uploadValue = statsValue.uploadTotal;
                Long upload = running ? uploadValue : null;
                Long downloadValue = statsValue.downloadTotal;
                Long download = running ? downloadValue : null;
                Long uploadSpeedValue = speed.uploadDelta;
                Long uploadSpeed = speedVisible != 0 ? uploadSpeedValue : null;
                Long downloadSpeedValue = speed.downloadDelta;
                Long downloadSpeed = speedVisible != 0 ? downloadSpeedValue : null;
                List recent = kh0.e1(64, historyValue);
                // Without visible speeds the history becomes rj1.g instead of the recent slice, so
                // the charts receive that fixed list.
                if (speedVisible == 0) {
                    recent = null;
                }
                List recentHistory = recent == null ? rj1.g : recent;
                snapshotCache = new ConfigSummary(upload, download, uploadSpeed, downloadSpeed, recentHistory);
                composer.m0(snapshotCache);
            }
            ConfigSummary snapshot = (ConfigSummary) snapshotCache;
            // in3.I wraps the current app and service state, and the h01 lambda receives these
            // wrappers next to the plain values.
            State latestAppState = in3.I((AppState) appState.getValue(), composer);
            State latestServiceState = in3.I(serviceState, composer);
            // The mode-change failure string is resolved here and captured by h01, so the lambda
            // receives it as a plain String.
            String modeChangeFailed = fj3.y(R.string.home_mode_change_failed, composer);
            ComposableLambda topBar = UserChecks.topBarContent;
            // The top bar content is built once, with key -1183001544, and cached in
            // UserChecks.topBarContent.
            if (topBar == null) {
                cl0 body = new cl0((byte) 17);
                topBar = UserChecks.topBarContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1183001544, false, body);
            }
            // Every value computed above is captured in the h01 lambda, keyed -431161755. ku.d
            // receives the top bar and that lambda, with flags 48.
            ku.d(null, topBar, null, null, null, 0, 0L, 0L, null, null,
                    cd5.R(-431161755,
                    new h01(navigation, homePageUseAvd, listState, serviceState, compactLayout, busy, controller, latestAppState, latestServiceState, dispatcher, profileScope,
                            modeChangeFailed, preferences, appState, snapshot, settings, traffic, usageState, usageStale), composer),
                    composer, 48, 1021);
        } else {
            composer.X();
        }
        lj4 scope = composer.u();
        if (scope != null) {
            scope.d = (c, u) -> restarted(() -> HomeScreen(navigation, (by1) c, restartFlags(changed)));
        }
    }

    /**
     * Slots: title, icon, onClick and modifier; content has no slot and is not part of the skip
     * check.
     */
    public static final void InfoCard(String title, ImageVector icon, sw1 onClick, dj3 modifier, ComposableLambda content, rm0 scopedContext, int changed) {
        by1 composer = (by1) scopedContext;
        composer.e0(-1356705455);
        int dirty = changed | (composer.g(title) ? 4 : 2) | (composer.g(icon) ? 32 : 16) | (composer.i(onClick) ? 256 : 128) | (composer.g(modifier) ? 2048 : 1024);
        if (composer.U(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The caller's modifier is passed to rg5.e with SERVICE_CARD_HEIGHT. The shape comes
            // from qw4.a(22) and the colour from theme a.G. dirty >> 6 moves onClick into slot 0
            // for wd4.b.
            wd4.b(onClick, rg5.e(modifier, SERVICE_CARD_HEIGHT, 0.0F, 2), false, qw4.a(22.0F), bv2.v(((ThemeValues) composer.k(pv2.b)).colors.surfaceContainerHighest, 0L, composer, 24576, 14),
                    null, null, null, cd5.R(2094137788, new l01(content, icon, title, (byte) 0), composer), composer, dirty >> 6 & 0xe | 0x6000000,
                    228);
        } else {
            composer.X();
        }
        lj4 scope = composer.u();
        if (scope != null) {
            scope.d = (c, u) -> restarted(() -> InfoCard(title, icon, onClick, modifier, content, (by1) c, restartFlags(changed)));
        }
    }

    /**
     * Each slot is compared only when the caller left it empty. Callers that pass keepSpace bits,
     * such as ConnectionsSummary, skip that comparison here.
     */
    public static final void TrafficText(long bytesPerSecond, boolean keepSpace, dj3 modifier, rm0 scopedContext, int changed) {
        by1 composer = (by1) scopedContext;
        composer.e0(42103106);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(bytesPerSecond) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(keepSpace) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(modifier) ? 256 : 128;
        }
        lj4 scope;
        hx1 restart;
        if (composer.U(dirty & 1, (dirty & 0x93) != 146)) {
            String text;
            // A zero or negative rate draws nothing when keepSpace is false. In that case the call
            // object (byte) 0 is stored and the method returns early. With keepSpace true, an
            // empty string is drawn with the same modifier and style.
            if (bytesPerSecond <= 0L) {
                if (!keepSpace) {
                    scope = composer.u();
                    if (scope != null) {
                        restart = (c, u) -> restarted(() -> TrafficText(bytesPerSecond, keepSpace, modifier, (by1) c, restartFlags(changed)));
                        scope.d = restart;
                        return;
                    }
                    return;
                }
                text = "";
            } else {
                // A positive rate is formatted by HomeHelpers.formatBytes and "/s" is appended; for
                // example, 2048 yields formatBytes(2048, ...) followed by "/s".
                text = HomeHelpers.formatBytes(bytesPerSecond, null, false, 1).concat("/s");
            }
            // SECTION_PADDING goes to rg5.e on the caller's modifier, and the same modifier is
            // used for the empty keep-space text.
            dj3 sizedModifier = rg5.e(modifier, SECTION_PADDING, 0.0F, 2);
            mf1 theme = pv2.b;
            ym4 textStyle = ((ThemeValues) composer.k(theme)).typography.labelSmall;
            FontWeight fontWeight = sv1.j;
            long lineHeight = bm3.r(14);
            hz5.b(text, sizedModifier, ((ThemeValues) composer.k(theme)).colors.onSurfaceVariant, null, 0L, fontWeight, 0L, null, lineHeight, 0, false, 1, 0, textStyle, composer, 1572864, 24624, 112568);
        } else {
            composer.X();
        }
        scope = composer.u();
        if (scope == null) {
            return;
        }
        // The normal exit stores the object tagged (byte) 1, so both exits store the same
        // arguments.
        restart = (c, u) -> restarted(() -> TrafficText(bytesPerSecond, keepSpace, modifier, (by1) c, restartFlags(changed)));
        scope.d = restart;
    }

    /**
     * Slots: snapshot, displayMode (compared with e), fixedHeight, tallLayout and chartVisible.
     * 9362 is 0x2492, the low bit of the five slots.
     */
    public static final void ConnectionsCard(ConfigSummary snapshot, int displayMode, boolean fixedHeight, boolean tallLayout, boolean chartVisible, rm0 scopedContext, int changed) {
        by1 composer = (by1) scopedContext;
        composer.e0(-822101258);
        int dirty = (composer.i(snapshot) ? 4 : 2) | changed | (composer.e(displayMode) ? 32 : 16) | (composer.h(fixedHeight) ? 256 : 128) | (composer.h(tallLayout) ? 2048 : 1024)
                | (composer.h(chartVisible) ? 16384 : 8192);
        if (composer.U(dirty & 1, (dirty & 0x2493) != 9362)) {
            dj3 cardModifier = HomeComposables.FULL_SIZE_MODIFIER;
            // With fixedHeight, rg5.b is appended and the height is set to 216 for tall layouts or
            // 184 otherwise; without it, the shared card modifier is used unchanged.
            if (fixedHeight) {
                float height = tallLayout ? 216.0F : 184.0F;
                cardModifier = rg5.e(cardModifier.U(rg5.b), height, 0.0F, 2);
            }
            // tw.b gets the modifier and the o01 lambda, which carries all five arguments,
            // including the flags that set the height here.
            tw.b(3072, 6, cd5.R(-719706585, new NetworkActivitySection(fixedHeight, tallLayout, snapshot, displayMode, chartVisible), composer), composer, null, cardModifier);
        } else {
            composer.X();
        }
        lj4 scope = composer.u();
        if (scope != null) {
            scope.d = (c, u) -> restarted(() -> ConnectionsCard(snapshot, displayMode, fixedHeight, tallLayout, chartVisible, (by1) c, restartFlags(changed)));
        }
    }

    public static final void ConnectionsSummary(ConfigSummary snapshot, boolean keepSpace, dj3 modifier, rm0 scopedContext, int changed) {
        by1 composer = (by1) scopedContext;
        composer.e0(1399756110);
        int dirty = changed | (composer.i(snapshot) ? 4 : 2) | (composer.h(keepSpace) ? 32 : 16) | (composer.g(modifier) ? 256 : 128);
        if (composer.U(dirty & 1, (dirty & 0x93) != 146)) {
            // The chart state is keyed on the history list object alone; a new list instance with
            // equal content still causes a rebuild if g reports a change.
            List history = snapshot.recent;
            boolean historyChanged = composer.g(history);
            Object stateCache = composer.P();
            Object empty = pm0.a;
            if (historyChanged || stateCache == empty) {
                // rateState reduces the history with limit 64 and the two xi0 selectors into the
                // top and bottom values and the chart data that are drawn below.
                stateCache = TrafficHistory.rateState(history, 64, new xi0((byte) 27), new xi0((byte) 28));
                composer.m0(stateCache);
            }
            RateState rateState = (RateState) stateCache;
            mf1 theme = pv2.b;
            // Upload uses theme colour a.a and download uses a.j. Both go through
            // UserChecks.animatedColor, so the draw lambda below is keyed on the animated values.
            State uploadColor = UserChecks.animatedColor(((ThemeValues) composer.k(theme)).colors.primary, composer);
            State downloadColor = UserChecks.animatedColor(((ThemeValues) composer.k(theme)).colors.tertiary, composer);
            dj0 columnPolicy = cj0.a(as4.c_2, c.x, composer, 0);
            int keyHash = Long.hashCode(composer.U);
            r44 locals = composer.m();
            dj3 materialized = r02.H(composer, modifier);
            fm0.c_2.getClass();
            composer.g0();
            if (composer.T) {
                composer.l(ih2.Z);
            } else {
                composer.p0();
            }
            ng3.x(composer, c.P, columnPolicy);
            ng3.x(composer, c.O, locals);
            Integer boxedKeyHash = keyHash;
            ng3.x(composer, c.Q, boxedKeyHash);
            ng3.t(composer);
            ng3.x(composer, c.N, materialized);
            long topValue = rateState.topValue;
            x40 alignEnd = c.z;
            o32 topModifier = new o32(alignEnd);
            // keepSpace already sits in slot 1 here, as in TrafficText, so dirty & 0x70 is passed
            // without shifting. The modifier slot is left empty, so TrafficText compares the o32
            // itself.
            int keepSpaceFlags = dirty & 0x70;
            TrafficText(topValue, keepSpace, topModifier, composer, keepSpaceFlags);
            // The chart gets yh2(1.0F, true) plus rg5.a and sits between the two value texts.
            dj3 chartModifier = new yh2(1.0F, true).U(rg5.a);
            // The draw lambda is rebuilt when the state or either animated colour changes, so
            // colour animations redraw the chart.
            boolean drawInvalid = composer.i(rateState) | composer.i(uploadColor) | composer.i(downloadColor);
            Object draw = composer.P();
            if (drawInvalid || draw == empty) {
                draw = new rr0(rateState, uploadColor, downloadColor, (byte) 1);
                composer.m0(draw);
            }
            zb2.j(chartModifier, (dx1) draw, composer, 0);
            // A second o32 is created for the bottom label, while the top label uses topModifier,
            // so the two labels never share one modifier object.
            TrafficText(rateState.bottomValue, keepSpace, new o32(alignEnd), composer, keepSpaceFlags);
            composer.r(true);
        } else {
            composer.X();
        }
        lj4 scope = composer.u();
        if (scope != null) {
            scope.d = (c, u) -> restarted(() -> ConnectionsSummary(snapshot, keepSpace, modifier, (by1) c, restartFlags(changed)));
        }
    }

    public static final void ConnectionsTrend(ConfigSummary snapshot, boolean keepSpace, dj3 modifier, rm0 scopedContext, int changed) {
        by1 composer = (by1) scopedContext;
        composer.e0(176672482);
        int dirty = changed | (composer.i(snapshot) ? 4 : 2) | (composer.h(keepSpace) ? 32 : 16) | (composer.g(modifier) ? 256 : 128);
        if (composer.U(dirty & 1, (dirty & 0x93) != 146)) {
            List history = snapshot.recent;
            boolean historyChanged = composer.g(history);
            Object stateCache = composer.P();
            Object empty = pm0.a;
            if (historyChanged || stateCache == empty) {
                // trendState uses the same limit of 64 as the summary, but a different pair of
                // selectors.
                stateCache = TrendHistory.trendState(history, 64, new xi0((byte) 29), new xi0((byte) 30));
                composer.m0(stateCache);
            }
            TrendState trendState = (TrendState) stateCache;
            mf1 theme = pv2.b;
            // These colours are plain theme values without animation, so the draw lambda below
            // compares them with f as longs.
            long uploadColor = ((ThemeValues) composer.k(theme)).colors.primary;
            long downloadColor = ((ThemeValues) composer.k(theme)).colors.tertiary;
            dj0 columnPolicy = cj0.a(as4.c_2, c.x, composer, 0);
            int keyHash = Long.hashCode(composer.U);
            r44 locals = composer.m();
            dj3 materialized = r02.H(composer, modifier);
            fm0.c_2.getClass();
            composer.g0();
            if (composer.T) {
                composer.l(ih2.Z);
            } else {
                composer.p0();
            }
            ng3.x(composer, c.P, columnPolicy);
            ng3.x(composer, c.O, locals);
            Integer boxedKeyHash = keyHash;
            ng3.x(composer, c.Q, boxedKeyHash);
            ng3.t(composer);
            ng3.x(composer, c.N, materialized);
            long topValue = trendState.topValue;
            x40 alignEnd = c.z;
            // Only the top value is drawn here. Unlike ConnectionsSummary, there is no bottom
            // label below the chart.
            TrafficText(topValue, keepSpace, new o32(alignEnd), composer, dirty & 0x70);
            dj3 chartModifier = new yh2(1.0F, true).U(rg5.a);
            boolean drawInvalid = composer.i(trendState) | composer.f(uploadColor) | composer.f(downloadColor);
            Object draw = composer.P();
            // The z06 draw block is rebuilt when the trend state or either colour changes.
            if (drawInvalid || draw == empty) {
                z06 drawBlock = new z06(trendState, uploadColor, downloadColor, (byte) 2);
                composer.m0(drawBlock);
                draw = drawBlock;
            }
            zb2.j(chartModifier, (dx1) draw, composer, 0);
            composer.r(true);
        } else {
            composer.X();
        }
        lj4 scope = composer.u();
        if (scope != null) {
            scope.d = (c, u) -> restarted(() -> ConnectionsTrend(snapshot, keepSpace, modifier, (by1) c, restartFlags(changed)));
        }
    }

    /**
     * defaults bit 2 marks the modifier as not supplied and bit 4 the arrangement. Their real
     * defaults, aj3.g and as4.a, are applied inside the body.
     */
    public static final void ConnectionSpeeds(ConfigSummary snapshot, dj3 modifier, Arrangement.Horizontal arrangement, rm0 scopedContext, int changed, int defaults) {
        by1 composer = (by1) scopedContext;
        composer.e0(-311502395);
        int flags = (composer.i(snapshot) ? 4 : 2) | changed;
        int modifierDefault = defaults & 2;
        int dirty;
        dj3 usedModifier;
        if (modifierDefault != 0) {
            dirty = flags | 0x30;
            usedModifier = modifier;
        } else {
            usedModifier = modifier;
            dirty = flags | (composer.g(modifier) ? 32 : 16);
        }
        int arrangementDefault = defaults & 4;
        Arrangement.Horizontal usedArrangement;
        if (arrangementDefault != 0) {
            dirty |= 0x180;
            usedArrangement = arrangement;
        } else if ((changed & 0x180) == 0) {
            usedArrangement = arrangement;
            dirty |= composer.g(arrangement) ? 256 : 128;
        } else {
            usedArrangement = arrangement;
        }
        if (composer.U(dirty & 1, (dirty & 0x93) != 146)) {
            aj3 baseModifier = aj3.g;
            if (modifierDefault != 0) {
                usedModifier = baseModifier;
            }
            if (arrangementDefault != 0) {
                usedArrangement = as4.a;
            }
            y40 centerVertically = c.v;
            int shifted = dirty >> 3;
            // shifted & 0x70 is the arrangement's slot moved down once. The outer >> 3 & 0xe moves
            // it into slot 0 for xx4.a, and 0x30 fills slot 1 for the constant alignment. The
            // modifier bits fall out of the mask in the process.
            zx4 rowPolicy = xx4.a(usedArrangement, centerVertically, composer, (shifted & 0xe | 0x180 | shifted & 0x70) >> 3 & 0xe | 0x30);
            int keyHash = Long.hashCode(composer.U);
            r44 locals = composer.m();
            dj3 materialized = r02.H(composer, usedModifier);
            fm0.c_2.getClass();
            composer.g0();
            if (composer.T) {
                composer.l(ih2.Z);
            } else {
                composer.p0();
            }
            ng3.x(composer, c.P, rowPolicy);
            ng3.x(composer, c.O, locals);
            Integer boxedKeyHash = keyHash;
            ng3.x(composer, c.Q, boxedKeyHash);
            ng3.t(composer);
            ng3.x(composer, c.N, materialized);
            ImageVector uploadIcon = mu.e;
            String uploadLabel = fj3.y(R.string.monitor_connections_upload, composer);
            mf1 theme = pv2.b;
            long uploadColor = ((ThemeValues) composer.k(theme)).colors.primary;
            Long uploadSpeed = snapshot.uploadRate;
            String placeholder = "\u2014";
            // A null speed shows the em dash; otherwise the speed is formatted with
            // HomeHelpers.formatBytes plus "/s", as in TrafficText.
            String uploadText = uploadSpeed == null ? "\u2014" : HomeHelpers.formatBytes(uploadSpeed.longValue(), null, false, 1).concat("/s");
            if (!(1.0F > 0.0)) {
                o82.a("invalid weight; must be greater than zero");
            }
            // Both speed rows get yh2 with 1.0, so they are handled alike on either side of the
            // ITEM_SPACING spacer.
            SpeedRow(uploadIcon, uploadLabel, uploadColor, uploadText, new yh2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, false), composer, 0);
            ee3.e(composer, rg5.l(baseModifier, ITEM_SPACING));
            ImageVector downloadIcon = mu.d;
            String downloadLabel = fj3.y(R.string.monitor_connections_download, composer);
            long downloadColor = ((ThemeValues) composer.k(theme)).colors.tertiary;
            Long downloadSpeed = snapshot.downloadRate;
            String downloadText = downloadSpeed != null ? HomeHelpers.formatBytes(downloadSpeed.longValue(), null, false, 1).concat("/s") : placeholder;
            if (!(1.0F > 0.0)) {
                o82.a("invalid weight; must be greater than zero");
            }
            SpeedRow(downloadIcon, downloadLabel, downloadColor, downloadText, new yh2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, false), composer, 0);
            composer.r(true);
        } else {
            composer.X();
        }
        final dj3 usedModifierFinal = usedModifier;
        final Arrangement.Horizontal usedArrangementFinal = usedArrangement;
        lj4 scope = composer.u();
        if (scope != null) {
            // After a full run, the stored call object holds the resolved modifier and arrangement
            // together with the original defaults bits.
            scope.d = (c, u) -> restarted(() -> ConnectionSpeeds(snapshot, usedModifierFinal, usedArrangementFinal, (by1) c, restartFlags(changed), defaults));
        }
    }

    /**
     * defaults bit 1 means no modifier was supplied; aj3.g is then used inside the body.
     */
    public static final void NetworkActivityTitle(dj3 modifier, rm0 scopedContext, int changed, int defaults) {
        by1 composer = (by1) scopedContext;
        composer.e0(2067279219);
        int modifierDefault = defaults & 1;
        int dirty;
        dj3 usedModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            usedModifier = modifier;
        } else {
            usedModifier = modifier;
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        }
        if (composer.U(dirty & 1, (dirty & 3) != 2)) {
            if (modifierDefault != 0) {
                usedModifier = aj3.g;
            }
            String title = fj3.y(R.string.home_network_activity, composer);
            ym4 titleStyle = ((ThemeValues) composer.k(pv2.b)).typography.titleMedium;
            // dirty << 3 & 0x70 moves the modifier's slot 0 into slot 1, where hz5.b takes its
            // modifier.
            hz5.b(title, usedModifier, 0L, null, 0L, sv1.k, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, dirty << 3 & 0x70 | 0x180000, 28032,
                    102332);
        } else {
            composer.X();
        }
        final dj3 usedModifierFinal = usedModifier;
        lj4 scope = composer.u();
        if (scope != null) {
            scope.d = (c, u) -> restarted(() -> NetworkActivityTitle(usedModifierFinal, (by1) c, restartFlags(changed), defaults));
        }
    }

    /**
     * Slots: icon, label, color, value and modifier; the colour is a long and is compared with f.
     */
    public static final void SpeedRow(ImageVector icon, String label, long color, String value, dj3 modifier, rm0 scopedContext, int changed) {
        by1 composer = (by1) scopedContext;
        composer.e0(-621712273);
        int dirty = changed | (composer.g(icon) ? 4 : 2) | (composer.g(label) ? 32 : 16) | (composer.f(color) ? 256 : 128) | (composer.g(value) ? 2048 : 1024)
                | (composer.g(modifier) ? 16384 : 8192);
        if (composer.U(dirty & 1, (dirty & 0x2493) != 9362)) {
            y40 centerVertically = c.v;
            zx4 rowPolicy = xx4.a(as4.a, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.U);
            r44 locals = composer.m();
            dj3 materialized = r02.H(composer, modifier);
            fm0.c_2.getClass();
            composer.g0();
            if (composer.T) {
                composer.l(ih2.Z);
            } else {
                composer.p0();
            }
            ng3.x(composer, c.P, rowPolicy);
            ng3.x(composer, c.O, locals);
            Integer boxedKeyHash = keyHash;
            ng3.x(composer, c.Q, boxedKeyHash);
            ng3.t(composer);
            ng3.x(composer, c.N, materialized);
            float iconSize = HomeComposables.ROW_PADDING;
            aj3 baseModifier = aj3.g;
            // The label is passed as the icon's description. The flags keep the icon and label
            // slots where they are and shift the colour slot from 2 up to 3, where w42.a takes its
            // colour.
            w42.a(icon, label, rg5.h(baseModifier, iconSize), color, composer, dirty & 0xe | 0x180 | dirty & 0x70 | dirty << 3 & 0x1c00, 0);
            ee3.e(composer, rg5.l(baseModifier, 4.0F));
            // The value text scales between sizes 9 and 22 in steps of 0.25 through d00. dirty >>
            // 9 moves the value's slot 3 down to slot 0.
            ym4 valueStyle = s06.a(((ThemeValues) composer.k(pv2.b)).typography.titleLarge, 0L, 0L, null, null, 0L, 0L, null, 16777151);
            FontWeight fontWeight = sv1.k;
            long minFontSize = bm3.r(9);
            long maxFontSize = bm3.r(22);
            long stepSize = bm3.q(0.25);
            hz5.b(value, null, 0L, new d00(minFontSize, maxFontSize, stepSize), 0L, fontWeight, 0L, null, 0L, 1, false, 1, 0, valueStyle, composer,
                    dirty >> 9 & 0xe | 0x180000, 28032, 102326);
            composer.r(true);
        } else {
            composer.X();
        }
        lj4 scope = composer.u();
        if (scope != null) {
            scope.d = (c, u) -> restarted(() -> SpeedRow(icon, label, color, value, modifier, (by1) c, restartFlags(changed)));
        }
    }

    /**
     * result is compared by ordinal, with -1 standing for null, so a null result and any real
     * constant never compare equal.
     */
    public static final void DelayIndicator(boolean testing, Integer delay, DelayResult result, sw1 onClick, rm0 scopedContext, int changed) {
        by1 composer = (by1) scopedContext;
        composer.e0(-551402985);
        int dirty = changed | (composer.h(testing) ? 4 : 2) | (composer.g(delay) ? 32 : 16) | (composer.e(result == null ? -1 : result.ordinal()) ? 256 : 128)
                | (composer.i(onClick) ? 2048 : 1024);
        if (composer.U(dirty & 1, (dirty & 0x493) != 1170)) {
            String label;
            // Label priority: testing, then Timeout, then Failed, then a measured delay, then "not
            // tested". A delay of 120 with a non-failure result shows monitor_milliseconds with
            // 120. The same delay with a null result shows "not tested".
            if (testing) {
                label = rq1.m(composer, -1617283365, R.string.mihomo_dashboard_network_detection_checking, composer, false);
            } else if (result == DelayResult.Timeout) {
                label = rq1.m(composer, -1617279508, R.string.mihomo_proxies_delay_timeout, composer, false);
            } else if (result == DelayResult.Failed) {
                label = rq1.m(composer, -1617276149, R.string.mihomo_proxies_delay_failed, composer, false);
            } else if (result != null && delay != null) {
                composer.d0(-1617270581);
                label = fj3.z(R.string.monitor_milliseconds, new Object[]{delay}, composer);
                composer.r(false);
            } else {
                label = rq1.m(composer, -1617272913, R.string.mihomo_proxies_delay_not_tested, composer, false);
            }
            long color;
            // While testing, the label uses the neutral theme colour a.s; otherwise e80.F picks
            // the colour from the delay and result.
            if (testing) {
                composer.d0(1404306033);
                color = ((ThemeValues) composer.k(pv2.b)).colors.onSurfaceVariant;
                composer.r(false);
            } else {
                composer.d0(1404369304);
                color = e80.F(delay, result, composer);
                composer.r(false);
            }
            Shape chipShape = qw4.a(8.0F);
            // onClick is attached through this chip modifier together with qw4.a(8) and an sr4(0)
            // argument, and the label row is laid out inside it.
            dj3 chipModifier = e80.I(rv2.A(ht1.o(aj3.g, chipShape), false, null, new sr4(0), onClick, 11), 6.0F, 4.0F);
            y40 centerVertically = c.v;
            zx4 rowPolicy = xx4.a(as4.a, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.U);
            r44 locals = composer.m();
            dj3 materialized = r02.H(composer, chipModifier);
            fm0.c_2.getClass();
            composer.g0();
            if (composer.T) {
                composer.l(ih2.Z);
            } else {
                composer.p0();
            }
            ng3.x(composer, c.P, rowPolicy);
            ng3.x(composer, c.O, locals);
            Integer boxedKeyHash = keyHash;
            ng3.x(composer, c.Q, boxedKeyHash);
            ng3.t(composer);
            ng3.x(composer, c.N, materialized);
            hz5.b(label, null, color, null, 0L, sv1.j, 0L, null, 0L, 0, false, 1, 0,
                    s06.a(((ThemeValues) composer.k(pv2.b)).typography.labelMedium, 0L, 0L, null, null, 0L, 0L, null, 16777151), composer, 1572864, 24576,
                    114618);
            composer.r(true);
        } else {
            composer.X();
        }
        lj4 scope = composer.u();
        if (scope != null) {
            scope.d = (c, u) -> restarted(() -> DelayIndicator(testing, delay, result, onClick, (by1) c, restartFlags(changed)));
        }
    }

    /**
     * defaults bit 2 means error was not supplied, and it is then forced to false inside the body.
     */
    public static final void InfoText(String text, boolean error, rm0 scopedContext, int changed, int defaults) {
        by1 composer = (by1) scopedContext;
        composer.e0(431886920);
        int dirty = changed | (composer.g(text) ? 4 : 2);
        int errorDefault = defaults & 2;
        if (errorDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.h(error) ? 32 : 16;
        }
        if (composer.U(dirty & 1, (dirty & 0x13) != 18)) {
            if (errorDefault != 0) {
                error = false;
            }
            mf1 theme = pv2.b;
            ym4 textStyle = ((ThemeValues) composer.k(theme)).typography.bodyMedium;
            long color;
            // Error text uses theme colour a.w and other text a.s. Each branch opens its own d0
            // group, and both are closed by the single r(false) after the if.
            if (error) {
                composer.d0(-1568490803);
                color = ((ThemeValues) composer.k(theme)).colors.error;
            } else {
                composer.d0(-1568489608);
                color = ((ThemeValues) composer.k(theme)).colors.onSurfaceVariant;
            }
            composer.r(false);
            hz5.b(text, null, color, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, dirty & 0xe, 0, 131066);
        } else {
            composer.X();
        }
        final boolean errorFinal = error;
        lj4 scope = composer.u();
        if (scope != null) {
            scope.d = (c, u) -> restarted(() -> InfoText(text, errorFinal, (by1) c, restartFlags(changed), defaults));
        }
    }

    /**
     * Slots: text, containerColor and contentColor; the colours are longs and are compared with f.
     */
    public static final void UsageBar(String text, long containerColor, long contentColor, rm0 scopedContext, int changed) {
        by1 composer = (by1) scopedContext;
        composer.e0(661105048);
        int dirty = changed | (composer.g(text) ? 4 : 2) | (composer.f(containerColor) ? 32 : 16) | (composer.f(contentColor) ? 256 : 128);
        if (composer.U(dirty & 1, (dirty & 0x93) != 146)) {
            Shape shape = qw4.a(6.0F);
            ComposableLambda content = cd5.R(-1142015949, new xr(text, (byte) 11), composer);
            int shifted = dirty << 3;
            // dirty << 3 moves the container colour from slot 1 to slot 2 (0x380) and the content
            // colour from slot 2 to slot 3 (0x1c00). 0xc00000 fills the slot of the xr content
            // lambda.
            mq5.a(null, shape, containerColor, contentColor, 0.0F, 0.0F, null, content, composer, shifted & 0x380 | 0xc00000 | shifted & 0x1c00, 113);
        } else {
            composer.X();
        }
        lj4 scope = composer.u();
        if (scope != null) {
            scope.d = (c, u) -> restarted(() -> UsageBar(text, containerColor, contentColor, (by1) c, restartFlags(changed)));
        }
    }

    public static final void ExpiryText(long expirySeconds, rm0 scopedContext, int changed) {
        by1 composer = (by1) scopedContext;
        composer.e0(928064099);
        int dirty = (composer.f(expirySeconds) ? 4 : 2) | changed;
        if (composer.U(dirty & 1, (dirty & 3) != 2)) {
            // A zero or negative value shows the em dash. Otherwise the seconds are multiplied by
            // 1000 before formatting, so 60 becomes 60000 ms. Values above about 9.2e15 seconds
            // overflow that product.
            String text = fj3.z(R.string.home_subscription_expiry, new Object[]{expirySeconds <= 0L ? "\u2014" : java.text.DateFormat.getDateTimeInstance(2, 3).format(new java.util.Date(1000L * expirySeconds))}, composer);
            mf1 theme = pv2.b;
            ym4 textStyle = ((ThemeValues) composer.k(theme)).typography.bodySmall;
            hz5.b(text, null, ((ThemeValues) composer.k(theme)).colors.onSurfaceVariant, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
        } else {
            composer.X();
        }
        lj4 scope = composer.u();
        if (scope != null) {
            // n01 takes changed before expirySeconds, the reverse of this method's parameter
            // order.
            scope.d = (c, u) -> restarted(() -> ExpiryText(expirySeconds, (by1) c, restartFlags(changed)));
        }
    }

    public static final void UsageRow(String label, String value, rm0 scopedContext, int changed) {
        by1 composer = (by1) scopedContext;
        composer.e0(1030825706);
        int dirty = changed | (composer.g(label) ? 4 : 2) | (composer.g(value) ? 32 : 16);
        if (composer.U(dirty & 1, (dirty & 0x13) != 18)) {
            x40 alignStart = c.x;
            // Label above value in a column aligned with c.x. The label uses theme colour a.s and
            // the value the stronger a.q.
            dj0 columnPolicy = cj0.a(as4.c_2, alignStart, composer, 48);
            int keyHash = Long.hashCode(composer.U);
            r44 locals = composer.m();
            dj3 materialized = r02.H(composer, aj3.g);
            fm0.c_2.getClass();
            composer.g0();
            if (composer.T) {
                composer.l(ih2.Z);
            } else {
                composer.p0();
            }
            ng3.x(composer, c.P, columnPolicy);
            ng3.x(composer, c.O, locals);
            Integer boxedKeyHash = keyHash;
            ng3.x(composer, c.Q, boxedKeyHash);
            ng3.t(composer);
            ng3.x(composer, c.N, materialized);
            mf1 theme = pv2.b;
            ym4 labelStyle = ((ThemeValues) composer.k(theme)).typography.labelMedium;
            hz5.b(label, null, ((ThemeValues) composer.k(theme)).colors.onSurfaceVariant, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, dirty & 0xe, 0,
                    131066);
            ym4 valueStyle = ((ThemeValues) composer.k(theme)).typography.titleSmall;
            hz5.b(value, null, ((ThemeValues) composer.k(theme)).colors.onSurface, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, valueStyle, composer, dirty >> 3 & 0xe, 0,
                    131066);
            composer.r(true);
        } else {
            composer.X();
        }
        lj4 scope = composer.u();
        if (scope != null) {
            scope.d = (c, u) -> restarted(() -> UsageRow(label, value, (by1) c, restartFlags(changed)));
        }
    }

    public static final void SubscriptionUsage(UsageSummary quota, ViewState usageState, boolean showProviders, sw1 onRetry, rm0 scopedContext, int changed) {
        by1 composer = (by1) scopedContext;
        composer.e0(1172193954);
        int dirty = (composer.g(quota) ? 4 : 2) | changed | (composer.g(usageState) ? 32 : 16) | (composer.h(showProviders) ? 256 : 128) | (composer.i(onRetry) ? 2048 : 1024);
        boolean hasQuota = false;
        if (composer.U(dirty & 1, (dirty & 0x493) != 1170)) {
            if (quota != null) {
                hasQuota = true;
            }
            // Every state other than Idle counts as requested. Providers come from the loaded
            // usage's g list, and any other state gives rj1.g.
            boolean requested = !usageState.equals(IdleState.INSTANCE);
            boolean loaded = usageState instanceof ReadyState;
            List providers = null;
            ReadyState loadedState;
            if (loaded) {
                loadedState = (ReadyState) usageState;
            } else {
                loadedState = null;
            }
            if (loadedState != null) {
                providers = loadedState.summary.providers;
            }
            List providerList = providers == null ? rj1.g : providers;
            SubscriptionCardState cardState = new SubscriptionCardState(hasQuota, requested, showProviders, providerList);
            // tw.b wraps the us lambda with the shared card modifier. Quota, state and retry
            // callback are passed next to the packed SubscriptionCardState.
            tw.b(3078, 6, cd5.R(1258603283, new HomeSubscriptionLambda(cardState, quota, usageState, onRetry, 2), composer), composer, null, HomeComposables.FULL_SIZE_MODIFIER);
        } else {
            composer.X();
        }
        lj4 scope = composer.u();
        if (scope != null) {
            scope.d = (c, u) -> restarted(() -> SubscriptionUsage(quota, usageState, showProviders, onRetry, (by1) c, restartFlags(changed)));
        }
    }

    public static final void TrafficUsage(UsageSummary quota, rm0 scopedContext, int changed) {
        by1 composer = (by1) scopedContext;
        composer.e0(1435948817);
        int dirty = (composer.g(quota) ? 4 : 2) | changed;
        if (composer.U(dirty & 1, (dirty & 3) != 2)) {
            // A column with xp(14) spacing holds the row of three values and then the expiry line.
            dj0 columnPolicy = cj0.a(new ll(14.0F, true, null), c.x, composer, 6);
            int keyHash = Long.hashCode(composer.U);
            r44 locals = composer.m();
            dj3 materialized = r02.H(composer, aj3.g);
            fm0.c_2.getClass();
            composer.g0();
            boolean inserting = composer.T;
            kc1 nodeFactory = ih2.Z;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }
            ml0 setPolicy = c.P;
            ng3.x(composer, setPolicy, columnPolicy);
            ml0 setLocals = c.O;
            ng3.x(composer, setLocals, locals);
            Integer boxedKeyHash = keyHash;
            ml0 setKeyHash = c.Q;
            ng3.x(composer, setKeyHash, boxedKeyHash);
            ng3.t(composer);
            ml0 setModifier = c.N;
            ng3.x(composer, setModifier, materialized);
            dj3 fillWidth = rg5.a;
            // The row uses as4.e with alignment c.u, and its three UsageRow children show used,
            // total and remaining, each formatted with formatBytes mode 3.
            zx4 rowPolicy = xx4.a(as4.e, c.u, composer, 6);
            int rowKeyHash = Long.hashCode(composer.U);
            r44 rowLocals = composer.m();
            dj3 rowMaterialized = r02.H(composer, fillWidth);
            composer.g0();
            if (composer.T) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }
            ng3.x(composer, setPolicy, rowPolicy);
            ng3.x(composer, setLocals, rowLocals);
            ay3.t(rowKeyHash, composer, setKeyHash, composer);
            ng3.x(composer, setModifier, rowMaterialized);
            UsageRow(fj3.y(R.string.home_subscription_used, composer), HomeHelpers.formatBytes(quota.used, null, false, 3), composer, 0);
            UsageRow(fj3.y(R.string.home_subscription_total, composer), HomeHelpers.formatBytes(quota.total, null, false, 3), composer, 0);
            UsageRow(fj3.y(R.string.home_subscription_remaining, composer), HomeHelpers.formatBytes(quota.remaining, null, false, 3), composer, 0);
            // This r(true) closes the row before ExpiryText, so the expiry line sits under the row
            // inside the column. The r(true) at the end closes the column.
            composer.r(true);
            ExpiryText(quota.expiry, composer, 0);
            composer.r(true);
        } else {
            composer.X();
        }
        lj4 scope = composer.u();
        if (scope != null) {
            scope.d = (c, u) -> restarted(() -> TrafficUsage(quota, (by1) c, restartFlags(changed)));
        }
    }

    public static final void SubscriptionRow(String label, String value, rm0 scopedContext, int changed) {
        by1 composer = (by1) scopedContext;
        composer.e0(-1255237280);
        int dirty = changed | (composer.g(label) ? 4 : 2) | (composer.g(value) ? 32 : 16);
        if (composer.U(dirty & 1, (dirty & 0x13) != 18)) {
            dj3 fillWidth = rg5.a;
            Object semantics = composer.P();
            // The semantics object has no keys, so it is created once and then reused for every
            // label and value.
            if (semantics == pm0.a) {
                semantics = new xi0((byte) 26);
                composer.m0(semantics);
            }
            dj3 rowModifier = q75.a(fillWidth, true, (dx1) semantics);
            zx4 rowPolicy = xx4.a(as4.a, c.u, composer, 0);
            int keyHash = Long.hashCode(composer.U);
            r44 locals = composer.m();
            dj3 materialized = r02.H(composer, rowModifier);
            fm0.c_2.getClass();
            composer.g0();
            if (composer.T) {
                composer.l(ih2.Z);
            } else {
                composer.p0();
            }
            ng3.x(composer, c.P, rowPolicy);
            ng3.x(composer, c.O, locals);
            Integer boxedKeyHash = keyHash;
            ng3.x(composer, c.Q, boxedKeyHash);
            ng3.t(composer);
            ng3.x(composer, c.N, materialized);
            HorizontalAlignmentLine labelBaseline = m4.a;
            // Label and value both get a qg6 with m4.a, and the label takes a single-line limit.
            qg6 labelModifier = new qg6(labelBaseline);
            mf1 theme = pv2.b;
            ym4 labelStyle = ((ThemeValues) composer.k(theme)).typography.labelMedium;
            hz5.b(label, labelModifier, ((ThemeValues) composer.k(theme)).colors.onSurfaceVariant, null, 0L, null, 0L, null, 0L, 0, false, 1, 0, labelStyle, composer, dirty & 0xe, 24576,
                    114680);
            ee3.e(composer, rg5.l(aj3.g, 8.0F));
            // The value is split by parseUsageText, so "12.5 GB" shows a plain "12.5" followed by
            // a smaller " GB".
            AnnotatedString valueText = parseUsageText(value, composer);
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                o82.a("invalid weight; must be greater than zero");
            }
            dj3 weighted = new yh2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            HorizontalAlignmentLine valueBaseline = m4.a;
            dj3 valueModifier = weighted.U(new qg6(valueBaseline));
            // The value style sets size 22, and d00 scales the text between 14 and 22 in steps of
            // 0.25. The yh2 modifier lets the value take the space left after the label and the
            // 8-unit spacer.
            ym4 valueStyle = s06.a(((ThemeValues) composer.k(theme)).typography.titleLarge, 0L, bm3.r(22), null, null, 0L, 0L, null, 16777149);
            FontWeight fontWeight = sv1.j;
            long valueColor = ((ThemeValues) composer.k(theme)).colors.onSurface;
            long minFontSize = bm3.r(14);
            long maxFontSize = bm3.r(22);
            long stepSize = bm3.q(0.25);
            hz5.c(valueText, valueModifier, valueColor, new d00(minFontSize, maxFontSize, stepSize), 0L, fontWeight, 0L, new nt5(6), 0L, 2, false, 1, 0, null, null, valueStyle, composer,
                    1572864, 28032, 232368);
            composer.r(true);
        } else {
            composer.X();
        }
        lj4 scope = composer.u();
        if (scope != null) {
            scope.d = (c, u) -> restarted(() -> SubscriptionRow(label, value, (by1) c, restartFlags(changed)));
        }
    }

    public static final void TotalRow(String label, String value, rm0 scopedContext, int changed) {
        by1 composer = (by1) scopedContext;
        composer.e0(583426698);
        int dirty = changed | (composer.g(label) ? 4 : 2) | (composer.g(value) ? 32 : 16);
        if (composer.U(dirty & 1, (dirty & 0x13) != 18)) {
            dj3 fillWidth = rg5.a;
            int labelFlags = dirty & 0xe;
            // The semantics object is rebuilt only when the label slot is exactly 4 or the value
            // slot exactly 32, the values set when g reported a change. Bits supplied by the
            // caller in changed can make a slot 6, and then it does not match.
            int semanticsInvalid = (labelFlags == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object semantics = composer.P();
            if (semanticsInvalid != 0 || semantics == pm0.a) {
                semantics = new LabelValueSemantics(label, value, (byte) 2);
                composer.m0(semantics);
            }
            dj3 columnModifier = q75.a(fillWidth, true, (dx1) semantics);
            // The label and value are stacked in a column with xp(3) spacing. The value uses size
            // 13, weight sv1.j and rg5.a, and passes 0x180030 to fill the value's modifier slot.
            dj0 columnPolicy = cj0.a(new ll(3.0F, true, null), c.x, composer, 6);
            int keyHash = Long.hashCode(composer.U);
            r44 locals = composer.m();
            dj3 materialized = r02.H(composer, columnModifier);
            fm0.c_2.getClass();
            composer.g0();
            if (composer.T) {
                composer.l(ih2.Z);
            } else {
                composer.p0();
            }
            ng3.x(composer, c.P, columnPolicy);
            ng3.x(composer, c.O, locals);
            Integer boxedKeyHash = keyHash;
            ng3.x(composer, c.Q, boxedKeyHash);
            ng3.t(composer);
            ng3.x(composer, c.N, materialized);
            mf1 theme = pv2.b;
            ym4 labelStyle = ((ThemeValues) composer.k(theme)).typography.labelSmall;
            hz5.b(label, null, ((ThemeValues) composer.k(theme)).colors.onSurfaceVariant, null, 0L, null, 0L, null, 0L, 0, false, 1, 0, labelStyle, composer, labelFlags, 24576, 114682);
            ym4 valueStyle = s06.a(((ThemeValues) composer.k(theme)).typography.bodySmall, 0L, bm3.r(13), null, null, 0L, 0L, null, 16777149);
            FontWeight fontWeight = sv1.j;
            hz5.b(value, fillWidth, ((ThemeValues) composer.k(theme)).colors.onSurface, null, 0L, fontWeight, 0L, null, 0L, 2, false, 1, 0, valueStyle, composer,
                    dirty >> 3 & 0xe | 0x180030, 28032, 102328);
            composer.r(true);
        } else {
            composer.X();
        }
        lj4 scope = composer.u();
        if (scope != null) {
            scope.d = (c, u) -> restarted(() -> TotalRow(label, value, (by1) c, restartFlags(changed)));
        }
    }

    public static final void LabeledRow(String label, String value, dj3 modifier, rm0 scopedContext, int changed) {
        by1 composer = (by1) scopedContext;
        composer.e0(-1599743735);
        // 0x180 fills the modifier slot without comparing it. After a full run the stored call
        // object gets aj3.g instead of the caller's modifier.
        int dirty = changed | (composer.g(label) ? 4 : 2) | (composer.g(value) ? 32 : 16) | 0x180;
        int unchanged = 0;
        dj3 usedModifier;
        if (composer.U(dirty & 1, (dirty & 0x93) != 146)) {
            dj3 fillWidth = rg5.a;
            int labelFlags = dirty & 0xe;
            // As in TotalRow, the semantics object is rebuilt only when the label slot is exactly
            // 4 or the value slot exactly 32.
            int semanticsInvalid = (labelFlags == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : unchanged);
            Object semantics = composer.P();
            if (semanticsInvalid != 0 || semantics == pm0.a) {
                semantics = new LabelValueSemantics(label, value, (byte) 1);
                composer.m0(semantics);
            }
            dj3 rowModifier = q75.a(fillWidth, true, (dx1) semantics);
            // A row with xp(8) spacing. The label gets yh2(1.0F, true) plus a qg6 with m4.a, and
            // its 2 value before the false argument matches the name in ProviderItem.
            zx4 rowPolicy = xx4.a(new ll(8.0F, true, null), c.u, composer, 6);
            int keyHash = Long.hashCode(composer.U);
            r44 locals = composer.m();
            dj3 materialized = r02.H(composer, rowModifier);
            fm0.c_2.getClass();
            composer.g0();
            if (composer.T) {
                composer.l(ih2.Z);
            } else {
                composer.p0();
            }
            ng3.x(composer, c.P, rowPolicy);
            ng3.x(composer, c.O, locals);
            Integer boxedKeyHash = keyHash;
            ng3.x(composer, c.Q, boxedKeyHash);
            ng3.t(composer);
            ng3.x(composer, c.N, materialized);
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                o82.a("invalid weight; must be greater than zero");
            }
            dj3 weighted = new yh2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            HorizontalAlignmentLine labelBaseline = m4.a;
            dj3 labelModifier = weighted.U(new qg6(labelBaseline));
            mf1 theme = pv2.b;
            ym4 labelStyle = ((ThemeValues) composer.k(theme)).typography.labelSmall;
            hz5.b(label, labelModifier, ((ThemeValues) composer.k(theme)).colors.onSurfaceVariant, null, 0L, null, 0L, null, 0L, 2, false, 2, 0, labelStyle, composer, labelFlags, 24960, 110584);
            // The value goes through parseUsageText and scales between sizes 11 and 12 in steps of
            // 0.25, so long values can shrink slightly before the limits set here take effect.
            AnnotatedString valueText = parseUsageText(value, composer);
            HorizontalAlignmentLine valueBaseline = m4.a;
            qg6 valueModifier = new qg6(valueBaseline);
            ym4 valueStyle = s06.a(((ThemeValues) composer.k(theme)).typography.labelMedium, 0L, 0L, null, null, 0L, 0L, null, 16777151);
            FontWeight fontWeight = sv1.j;
            long valueColor = ((ThemeValues) composer.k(theme)).colors.onSurface;
            long minFontSize = bm3.r(11);
            long maxFontSize = bm3.r(12);
            long stepSize = bm3.q(0.25);
            hz5.c(valueText, valueModifier, valueColor, new d00(minFontSize, maxFontSize, stepSize), 0L, fontWeight, 0L, new nt5(6), 0L, 2, false, 1, 0, null, null, valueStyle, composer,
                    1572864, 28032, 232368);
            composer.r(true);
            usedModifier = aj3.g;
        } else {
            composer.X();
            usedModifier = modifier;
        }
        final dj3 usedModifierFinal = usedModifier;
        lj4 scope = composer.u();
        if (scope != null) {
            scope.d = (c, u) -> restarted(() -> LabeledRow(label, value, usedModifierFinal, (by1) c, restartFlags(changed)));
        }
    }
}
