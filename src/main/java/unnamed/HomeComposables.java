/*
 * Renders the home screen as a tree of UI functions that all take the composer (by1) and a changed
 * bit mask. HomeScreen collects app state, the active profile, proxy runtime flows and traffic
 * samples. It derives and caches a ServiceState and a ConnectionSnapshot, then hands them to the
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

    // Renders the part before the first space (or '%') plainly and the rest in a smaller secondary style.
    public static final bk parseUsageText(String text, rm0 scopedContext) {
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
        zj builder = new zj();
        StringBuilder buffer = builder.g;
        if (splitIndex < 0) {
            composer.d0(1087507141);
            composer.r(false);
            buffer.append(text);
        } else {
            composer.d0(1087560213);
            buffer.append(text.substring(0, splitIndex));
            // The styled suffix uses size 11 and weight sv1.i, and takes its colour from theme
            // field a.s, so it always follows the current theme.
            long fontSize = bm3.r(11);
            sv1 fontWeight = sv1.i;
            long color = ((mv2) composer.k(pv2.b)).a.s;
            yj5 style = new yj5(color, fontSize, fontWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65528);
            // The range starts at the buffer's current length, which is exactly the end of the
            // plain prefix, so the style covers only what is appended after this point.
            yj styleRange = new yj(style, buffer.length(), 0, 12);
            ArrayList ranges = builder.h;
            ranges.add(styleRange);
            builder.i.add(styleRange);
            // The index is taken right after the add, so it points at the range just pushed into
            // h; c(styleIndex) needs this index.
            int styleIndex = ranges.size() - 1;
            // The finally makes c(styleIndex) run even if substring or append throws, so the range
            // added to h and i is always followed by that call.
            try {
                buffer.append(text.substring(splitIndex));
            } finally {
                builder.c(styleIndex);
            }
            composer.r(false);
        }
        // Built after both branches, so the returned text holds either the whole input unstyled or
        // the prefix followed by the styled suffix.
        bk result = builder.d();
        composer.r(false);
        return result;
    }

    /**
     * Arguments occupy 3-bit slots in order: icon, title, subtitle, onClick, modifier, trailing.
     * Each comparison sets the higher bit when g or i returns true and the lower bit otherwise;
     * for example, a changed title adds 32 and an unchanged one adds 16.
     */
    public static final void ProxyStatusCard(a62 icon, String title, String subtitle, sw1 onClick, dj3 modifier, ix1 trailing, rm0 scopedContext, int changed, int defaults) {
        by1 composer = (by1) scopedContext;
        composer.e0(895260107);
        int flags = changed | (composer.g(icon) ? 4 : 2) | (composer.g(title) ? 32 : 16) | (composer.g(subtitle) ? 256 : 128) | (composer.i(onClick) ? 2048 : 1024);
        // 0x6000 fills the modifier slot without comparing it. The body never reads the passed
        // modifier, and the caller's value is used only when the body is skipped.
        int dirty = flags | 0x6000;
        // Bit 0x20 of defaults means no trailing content was supplied. The mask then also gets
        // 0x30000 and the shared default lambda is substituted inside the body.
        int trailingDefault = defaults & 0x20;
        ix1 trailingContent;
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
                    trailingContent = UserChecks.defaultTrailingContent = new al0(1904554125, false, body);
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
            w42.a(icon, null, iconModifier, ((mv2) composer.k(theme)).a.s, composer, dirty & 0xe | 0x1b0, 0);
            ee3.e(composer, rg5.l(baseModifier, 10.0F));
            by4 rowScope = by4.a;
            // The text column gets rowScope.a with 1.0F and true, while the icon, trailing content
            // and end icon get no such call.
            dj3 columnModifier = rowScope.a(baseModifier, 1.0F, true);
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
            s06 titleStyle = ((mv2) composer.k(theme)).b.o;
            // dirty >> 3 moves the title's slot into the first-argument slot of hz5.b. A changed
            // title gives 32, which becomes 4.
            hz5.b(title, null, ((mv2) composer.k(theme)).a.s, null, 0L, null, 0L, null, 0L, 0, false, 1, 0, titleStyle, composer, dirty >> 3 & 0xe,
                    24576, 114682);
            // dirty >> 6 moves the subtitle's slot (128 or 256) down to slot 0 (2 or 4). The 2
            // passed before the false argument sets a different limit than the title's 0 in the
            // same place.
            hz5.b(subtitle, null, 0L, null, 0L, null, 0L, null, 0L, 2, false, 1, 0, ((mv2) composer.k(theme)).b.i, composer, dirty >> 6 & 0xe,
                    24960, 110590);
            // Closes the text column before the trailing content, so the trailing lambda and end
            // icon become siblings of the column inside the row.
            composer.r(true);
            // dirty >> 12 moves the trailing slot (bits 16 and 17) into bits 4 and 5, the lambda's
            // own-change slot, and 6 fills slot 0 for the constant rowScope.
            trailingContent.d(rowScope, composer, 6 | dirty >> 12 & 0x70);
            w42.a(lu.e, null, rg5.h(baseModifier, 18.0F), ((mv2) composer.k(theme)).a.s, composer, 432, 0);
            composer.r(true);
            // After a full run, the stored call object receives aj3.g rather than the caller's
            // modifier. This matches the body, which never used the modifier.
            usedModifier = baseModifier;
        } else {
            composer.X();
            usedModifier = modifier;
        }
        lj4 scope = composer.u();
        if (scope != null) {
            scope.d = new li(icon, title, subtitle, onClick, usedModifier, trailingContent, changed, defaults);
        }
    }

    /**
     * Seven 3-bit slots: expanded, state, showApplying, showDetails, onModeSelected,
     * onPrimaryAction, onSecondaryAction. 599186 is 0x92492, the low bit of each slot.
     */
    public static final void ServiceStatusCard(boolean expanded, ServiceState state, boolean showApplying, boolean showDetails, dx1 onModeSelected, sw1 onPrimaryAction, sw1 onSecondaryAction, rm0 scopedContext, int changed) {
        by1 composer = (by1) scopedContext;
        composer.e0(47204201);
        int dirty = changed | (composer.h(expanded) ? 4 : 2) | (composer.i(state) ? 32 : 16) | (composer.h(showApplying) ? 256 : 128) | (composer.h(showDetails) ? 2048 : 1024)
                | (composer.i(onModeSelected) ? 16384 : 8192) | (composer.i(onPrimaryAction) ? 131072 : 65536) | (composer.i(onSecondaryAction) ? 1048576 : 524288);
        if (composer.U(dirty & 1, (0x92493 & dirty) != 599186)) {
            // This d0 is balanced by the r(false) on each uptime branch below, so both branches
            // must keep their r call.
            composer.d0(977282013);
            bl5 appState = AppStateLocals.collectState((ProfileConfig) composer.k(AppStateLocals.store), composer);
            ProfileScope profileScope = (ProfileScope) composer.k(ProfileKt.current);
            Boolean running = ((AppState) appState.getValue()).running;
            Integer session = ((AppState) appState.getValue()).session;
            // The producer is rebuilt when the collected app state or the profile scope changes,
            // so a new y9 always captures the current pair.
            boolean producerInvalid = composer.g(appState) | composer.i(profileScope);
            Object producer = composer.P();
            if (producerInvalid || producer == pm0.a) {
                producer = new y9(profileScope, appState, null, (byte) 8);
                composer.m0(producer);
            }
            // running and session go to dm3.r next to the producer, so a new run or session gives
            // a new uptime value instead of carrying on the old one.
            bl5 uptimeMillis = dm3.r(null, running, session, (hx1) producer, composer, 6);
            String uptimeText;
            // While the service is stopped no uptime is computed, and the label below falls back
            // to "--:--:--".
            if (!((AppState) appState.getValue()).running) {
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
            ServiceController controller = (ServiceController) composer.k(AppLocals.serviceController);
            Integer pendingLabel = controller.pendingLabelRes();
            // With showApplying false, a pending label is dropped only while the controller is in
            // the Applying phase, so the enabled or disabled string shows instead. Any other
            // pending label still wins.
            if (!showApplying && controller.state.a() == ServicePhase.Applying) {
                pendingLabel = null;
            }
            String statusLabel = fj3.y(pendingLabel != null ? pendingLabel.intValue()
                    : enabled ? R.string.home_service_enabled : R.string.home_service_disabled, composer);
            mf1 theme = pv2.b;
            xh0 colors = ((mv2) composer.k(theme)).a;
            jq1 animationSpec;
            // With reduceMotion set, ay3.m supplies the animation spec. Otherwise the theme's
            // d.c() is used, wrapped in its own d0/r pair.
            if ((Boolean) composer.k(MotionLocals.reduceMotion)) {
                animationSpec = ay3.m(composer, 1848207949, false);
            } else {
                composer.d0(1848236996);
                animationSpec = ((mv2) composer.k(theme)).d.c();
                composer.r(false);
            }
            // Each of the four colours switches between an enabled and a disabled theme colour and
            // animates with the same spec. The string labels tell the four animations apart.
            hi containerColor = dg5.a(enabled ? colors.a : colors.w, animationSpec, "home-service-container-color", composer, 384, 8);
            hi contentColor = dg5.a(enabled ? colors.b : colors.x, animationSpec, "home-service-content-color", composer, 384, 8);
            hi chipContainerColor = dg5.a(enabled ? colors.h : colors.x, animationSpec, "home-service-mode-chip-container-color", composer, 384, 8);
            hi chipContentColor = dg5.a(enabled ? colors.i : colors.w, animationSpec, "home-service-mode-chip-content-color", composer, 384, 8);
            // Only the expanded flag adds rg5.b to the shared card modifier; otherwise aj3.g is
            // appended, leaving FULL_SIZE_MODIFIER as it is.
            dj3 sizeModifier = expanded ? rg5.b : aj3.g;
            // The container colour mixes theme colours a.h and a.p with factor 0.55 through
            // UserChecks.blendColors. All computed labels, animated colours and callbacks are
            // captured in the q01 lambda, which is keyed -1183035836 with cd5.R.
            mq5.a(HomeComposables.FULL_SIZE_MODIFIER.U(sizeModifier), qw4.a(ICON_SIZE),
                    UserChecks.blendColors(((mv2) composer.k(theme)).a.h, ((mv2) composer.k(theme)).a.p, 0.55F), ((mv2) composer.k(theme)).a.q,
                    0.0F, 0.0F, null,
                    cd5.R(-1183035836, new q01(uptimeText, statusLabel, enabled, uptimeLabel, state, containerColor, contentColor, showApplying,
                            chipContainerColor, chipContentColor, onSecondaryAction, onPrimaryAction, onModeSelected, showDetails), composer),
                    composer, 12582912, 112);
        } else {
            composer.X();
        }
        lj4 scope = composer.u();
        if (scope != null) {
            scope.d = new r01(expanded, state, showApplying, showDetails, onModeSelected, onPrimaryAction, onSecondaryAction, changed);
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
            ProfileScope profileScope = (ProfileScope) composer.k(ProfileKt.current);
            ProxiesState proxies = profileScope.proxies;
            boolean proxiesChanged = composer.g(proxies);
            Object runtimeFlow = composer.P();
            zw empty = pm0.a;
            // The derived flow over proxies.runtime is rebuilt only when the proxies object itself
            // changes, so each new proxies instance gets a fresh flow.
            if (proxiesChanged || runtimeFlow == empty) {
                ui4 runtime = proxies.runtime;
                runtimeFlow = y96.D(new fr(runtime, (byte) 10));
                composer.m0(runtimeFlow);
            }
            sr1 nodeFlow = (sr1) runtimeFlow;
            // The current runtime value is read synchronously and packed into a HomeNodeRuntime
            // that mm3.d receives next to the flow, so data from the runtime is present on the
            // very first pass.
            MihomoRuntimeState current = (MihomoRuntimeState) proxies.runtime.g.getValue();
            bl5 nodeRuntime = mm3.d(nodeFlow, new HomeNodeRuntime(current.active, current.selection, current.details, RuntimeSelectors.summarize(current)), composer, 0);
            cp3 appState = in3.I((AppState) AppStateLocals.collectState((ProfileConfig) composer.k(AppStateLocals.store), composer).getValue(), composer);
            boolean selectionChanged = composer.g(((HomeNodeRuntime) nodeRuntime.getValue()).selection);
            Object selected = composer.P();
            // Finding the selected proxy is repeated only when the selection object changes, not
            // on every pass.
            if (selectionChanged || selected == empty) {
                selected = RuntimeSelectors.selectedProxy(((HomeNodeRuntime) nodeRuntime.getValue()).selection);
                composer.m0(selected);
            }
            NamedItem selectedProxy = (NamedItem) selected;
            // A proxy is shown only if one is selected, showSelection is true, the runtime is
            // active and proxyMode is not 2. Failing any one of these clears it.
            if (selectedProxy != null && showSelection && ((HomeNodeRuntime) nodeRuntime.getValue()).active && proxyMode != 2) {
                // Only items without a group are filtered. A top-level "direct" is upper-cased
                // with Locale.ROOT to "DIRECT" and hidden, while an item with a group keeps
                // showing even if its name is a built-in policy.
                if (selectedProxy.group == null) {
                    String upperName = selectedProxy.name.toUpperCase(Locale.ROOT);
                    if (HomeComposables.BUILTIN_PROXY_NAMES.contains(upperName)) {
                        selectedProxy = null;
                    }
                }
            } else {
                selectedProxy = null;
            }
            a62 icon = mu.B;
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
            ProxyStatusCard(icon, title, displayName, onClick, null, cd5.R(414250328, new hr0(selectedProxy, proxies, profileScope, appState, nodeRuntime, (byte) 1), composer), composer,
                    dirty & 0x1c00 | 0x30000, 16);
        } else {
            composer.X();
        }
        lj4 scope = composer.u();
        if (scope != null) {
            scope.d = new y01(proxyName, proxyMode, showSelection, onClick, changed);
        }
    }

    /**
     * Shows one provider's name followed by a block chosen by its usage kind, inside a column
     * built with xp(10).
     */
    public static final void ProviderItem(ProviderUsage provider, rm0 scopedContext, int changed) {
        by1 composer = (by1) scopedContext;
        composer.e0(1682330063);
        int dirty = changed | (composer.g(provider) ? 4 : 2);
        if (composer.U(dirty & 1, (dirty & 3) != 2)) {
            dj0 columnPolicy = cj0.a(new xp(10.0F, true, new lm1((byte) 2)), c.x, composer, 6);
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
            s06 nameStyle = ((mv2) composer.k(theme)).b.i;
            sv1 nameWeight = sv1.k;
            // The name is drawn in theme colour a.q with weight sv1.k, and the 2 passed before the
            // false argument sets a line limit different from the single-value rows.
            hz5.b(name, null, ((mv2) composer.k(theme)).a.q, null, 0L, nameWeight, 0L, null, 0L, 2, false, 2, 0, nameStyle, composer, 1572864, 24960,
                    110522);
            // The four handled ordinals each wrap their content in a d0/r pair. Any other ordinal
            // balances its d0, calls ln3.C(kind) and throws.
            int ordinal = kind.ordinal();
            TrafficQuota quota = null;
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
                        InfoText(fj3.y(R.string.mihomo_profile_provider_usage_unavailable, composer), true, composer, 48, 0);
                        composer.r(false);
                    } else {
                        composer.d0(-968453378);
                        // defaults 2 makes InfoText ignore the passed false and use its own
                        // default, so this text uses the non-error colour.
                        InfoText(fj3.y(R.string.mihomo_profile_provider_usage_missing, composer), false, composer, 0, 2);
                        composer.r(false);
                    }
                } else {
                    composer.d0(42347828);
                    // This branch shows the unlimited string plus the expiry line, with no byte
                    // counts.
                    String unlimited = fj3.y(R.string.mihomo_provider_traffic_unlimited, composer);
                    s06 unlimitedStyle = ((mv2) composer.k(theme)).b.i;
                    hz5.b(unlimited, null, ((mv2) composer.k(theme)).a.q, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, unlimitedStyle, composer, 0, 0,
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
                    quota = new TrafficQuota(used, total, (remaining = total - used) < 0L ? 0L : remaining, expiry < 0L ? 0L : expiry);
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
            scope.d = new t01(provider, changed, (byte) 0);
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
                s06 emptyStyle = ((mv2) composer.k(theme)).b.k;
                hz5.b(emptyText, null, ((mv2) composer.k(theme)).a.s, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, emptyStyle, composer, 0, 0, 131066);
                composer.r(false);
                lj4 scope = composer.u();
                if (scope != null) {
                    scope.d = new m01(providers, changed, (byte) 0);
                    return;
                }
                return;
            }
            composer.d0(-767481953);
            composer.r(false);
            // Non-empty lists get a column built with xp(12), and the d0(-815356992) group wraps
            // the whole loop.
            dj0 columnPolicy = cj0.a(new xp(12.0F, true, new lm1((byte) 2)), c.x, composer, 6);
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
                ProviderUsage provider = (ProviderUsage) item;
                // A divider in theme colour a.B is drawn before every item except the first, so
                // three providers yield two dividers.
                if (index > 0) {
                    composer.d0(-963101093);
                    wd4.f(null, 0.0F, ((mv2) composer.k(pv2.b)).a.B, composer, 0, 3);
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
            scope.d = new m01(providers, changed, (byte) 1);
        }
    }

    /**
     * Slots: usageState, providers and onRetry. 146 is 0x92, the low bit of the three slots.
     */
    public static final void ProfileUsageCard(ProfileUsageState usageState, List providers, sw1 onRetry, rm0 scopedContext, int changed) {
        by1 composer = (by1) scopedContext;
        composer.e0(-695260712);
        int dirty = changed | (composer.g(usageState) ? 4 : 2) | (composer.g(providers) ? 32 : 16) | (composer.i(onRetry) ? 256 : 128);
        if (composer.U(dirty & 1, (dirty & 0x93) != 146)) {
            dj0 columnPolicy = cj0.a(new xp(10.0F, true, new lm1((byte) 2)), c.x, composer, 6);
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
            String title = fj3.y(R.string.mihomo_profile_provider_usage_title, composer);
            s06 titleStyle = wd4.M(composer).i;
            sv1 titleWeight = sv1.k;
            hz5.b(title, null, wd4.F(composer).q, null, 0L, titleWeight, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131002);
            // The singleton states are matched with zb2.J in the order Idle, Loading,
            // RequiresProxy, Error. Only ProfileUsageLoaded is matched by type.
            if (zb2.J(usageState, ProfileUsageIdle.INSTANCE)) {
                composer.d0(929460210);
                composer.r(false);
            } else if (zb2.J(usageState, ProfileUsageLoading.INSTANCE)) {
                composer.d0(-1251431710);
                y40 centerVertically = c.v;
                // While loading, the row holds an 18-size fb4 indicator next to the loading text,
                // and is built with xp(10) spacing.
                zx4 rowPolicy = xx4.a(new xp(10.0F, true, new lm1((byte) 2)), centerVertically, composer, 54);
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
                String loadingText = fj3.y(R.string.mihomo_profile_provider_usage_loading, composer);
                s06 loadingStyle = wd4.M(composer).k;
                hz5.b(loadingText, null, wd4.F(composer).s, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, loadingStyle, composer, 0, 0, 131066);
                composer.r(true);
                composer.r(false);
            } else if (zb2.J(usageState, ProfileUsageRequiresProxy.INSTANCE)) {
                composer.d0(-1250848414);
                String requiresProxyText = fj3.y(R.string.mihomo_profile_provider_usage_requires_proxy, composer);
                s06 requiresProxyStyle = wd4.M(composer).k;
                hz5.b(requiresProxyText, null, wd4.F(composer).s, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, requiresProxyStyle, composer, 0, 0, 131066);
                composer.r(false);
            } else if (zb2.J(usageState, ProfileUsageError.INSTANCE)) {
                composer.d0(-1250532369);
                pw4 buttonShape = wd4.L(composer).c;
                // The retry button's content is created once, with key 1702246264, and cached
                // statically in UserChecks.retryButtonContent.
                al0 buttonContent = UserChecks.retryButtonContent;
                if (buttonContent == null) {
                    bl0 body = new bl0((byte) 2);
                    buttonContent = UserChecks.retryButtonContent = new al0(1702246264, false, body);
                }
                // dirty >> 6 moves the onRetry slot into slot 0 for mq5.b, so a changed callback
                // still gets compared there.
                mq5.b(onRetry, null, false, buttonShape, 0L, 0L, 0.0F, null, null, buttonContent, composer, dirty >> 6 & 0xe | 0x6000, 998);
                composer.r(false);
            } else {
                // An unknown subtype balances its d0, calls ln3.C and throws.
                if (!(usageState instanceof ProfileUsageLoaded)) {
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
            scope.d = new gu(usageState, providers, onRetry, changed, (byte) 14);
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
            ServiceController controller = (ServiceController) composer.k(AppLocals.serviceController);
            Integer pendingLabel = controller.pendingLabelRes();
            // The controller's pending label takes priority; otherwise running selects the stop
            // string and stopped selects the start string.
            String label = fj3.y(pendingLabel != null ? pendingLabel.intValue()
                    : running ? R.string.home_service_stop : R.string.home_service_start, composer);
            long primaryColor = ((mv2) composer.k(pv2.b)).a.h;
            boolean labelChanged = composer.g(label);
            Object semantics = composer.P();
            zw empty = pm0.a;
            // The c4 object depends only on the label, so it is rebuilt only when the resolved
            // label changes.
            if (labelChanged || semantics == empty) {
                semantics = new c4(label, (byte) 10);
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
                toggle = new e0(controller, (byte) 25);
                composer.m0(toggle);
            }
            // dirty & 0xe passes the running slot through and 0xc00 fills the content-lambda slot.
            // The ls lambda captures the controller and running.
            cd5.m(running, (dx1) toggle, toggleModifier, cd5.R(-1583614149, new ls(controller, running, (byte) 5), composer), enabled, colors, composer, dirty & 0xe | 0xc00, 64);
        } else {
            composer.X();
        }
        lj4 scope = composer.u();
        if (scope != null) {
            scope.d = new x01(running, thumbColor, trackColor, changed);
        }
    }

    public static final void HomeScreen(HomeNavigation navigation, rm0 scopedContext, int changed) {
        zw empty = pm0.a;
        by1 composer = (by1) scopedContext;
        composer.e0(1075922126);
        int dirty = changed | (composer.g(navigation) ? 4 : 2);
        // HomeScreen takes only the navigation object; all other inputs come from composer.k
        // lookups, so the key slot check covers navigation alone.
        if (composer.U(dirty & 1, (dirty & 3) != 2)) {
            cp3 appState = AppStateLocals.collectState((ProfileConfig) composer.k(AppStateLocals.store), composer);
            dx1 dispatcher = (dx1) composer.k(AppStateLocals.dispatcher);
            ProfileScope profileScope = (ProfileScope) composer.k(ProfileKt.current);
            ProxiesState proxies = profileScope.proxies;
            TrafficStore trafficStore = profileScope.traffic;
            boolean proxiesChanged = composer.g(proxies);
            Object runtimeFlow = composer.P();
            // Each derived flow below is kept by P/m0 and rebuilt only when its source object
            // changes, so a recomposition does not build a new flow.
            if (proxiesChanged || runtimeFlow == empty) {
                ui4 runtime = proxies.runtime;
                runtimeFlow = y96.D(new fr(runtime, (byte) 11));
                composer.m0(runtimeFlow);
            }
            sr1 homeRuntimeFlow = (sr1) runtimeFlow;
            // The config mode (through rv2.a0) and the selected proxy's name are read now, so the
            // initial HomeRuntimeState matches the runtime before the flow emits.
            MihomoRuntimeState current = (MihomoRuntimeState) proxies.runtime.g.getValue();
            Integer runtimeMode = rv2.a0(current.config.a);
            NamedItem selected = RuntimeSelectors.selectedProxy(current.selection);
            String selectedName = selected != null ? selected.name : null;
            bl5 homeRuntime = mm3.d(homeRuntimeFlow, new HomeRuntimeState(runtimeMode, selectedName), composer, 0);
            boolean proxiesChangedForConnections = composer.g(proxies);
            Object connectionsFlow = composer.P();
            if (proxiesChangedForConnections || connectionsFlow == empty) {
                ui4 runtime = proxies.runtime;
                fr runtimeSource = new fr(runtime, (byte) 12);
                zw timeoutMarker = we1.h;
                // The runtime source goes through s66.Q with 1000 ms and is then combined with
                // profileScope inside kd, so connection values reach the screen at that pace, not
                // on every runtime change.
                vr1 sampled = s66.Q(runtimeSource, pb.o0(1000L, af1.MILLISECONDS));
                connectionsFlow = y96.D(new kd(sampled, profileScope, (byte) 3));
                composer.m0(connectionsFlow);
            }
            sr1 connectionsSource = (sr1) connectionsFlow;
            ConnectionStats stats = ((MihomoRuntimeState) proxies.runtime.g.getValue()).connections;
            List history;
            // The history is copied with J(64) while holding proxies.lock, and the copy is used as
            // part of the first ConnectionsInput.
            synchronized (proxies.lock) {
                history = proxies.history.J(64);
            }
            bl5 connections = mm3.d(connectionsSource, new ConnectionsInput(stats, history), composer, 0);
            boolean trafficChanged = composer.g(trafficStore);
            Object trafficFlow = composer.P();
            if (trafficChanged || trafficFlow == empty) {
                ui4 samples = trafficStore.samples;
                sr1 distinctSamples = y96.D(new fr(samples, (byte) 13));
                zw timeoutMarker = we1.h;
                // Traffic samples take the same 1000 ms s66.Q step. The initial value is the
                // current sample converted by rv2.y.
                trafficFlow = s66.Q(distinctSamples, pb.o0(1000L, af1.MILLISECONDS));
                composer.m0(trafficFlow);
            }
            cp3 traffic = mm3.d((sr1) trafficFlow, rv2.y((TrafficSample) trafficStore.samples.g.getValue()), composer, 64);
            AppSettings settings = (AppSettings) composer.k(AppLocals.settings);
            boolean homePageUseAvd = (Boolean) composer.k(AppLocals.homePageUseAvd);
            UserPreferences preferences = (UserPreferences) composer.k(AppLocals.preferences);
            ql2 listState = rl2.a(composer);
            ScreenTracker.track(Screen.Home, null, composer, 6, 2);
            ServiceController controller = (ServiceController) composer.k(AppLocals.serviceController);
            // layoutMode 1 means the compact layout; any other value gives the regular one.
            boolean compactLayout = ((AppState) appState.getValue()).layoutMode == 1;
            boolean busy = controller.isBusy();
            Profile profile = ProfileSelectors.activeProfile((AppState) appState.getValue());
            bl5 usageSummary = mm3.e(profileScope.usage.e, composer);
            ProfileKey activeKey = ProfileKeys.activeKey((AppState) appState.getValue());
            ProfileUsageSnapshot usageSnapshot = (ProfileUsageSnapshot) usageSummary.getValue();
            ProfileUsageState idle = ProfileUsageIdle.INSTANCE;
            // The usage state is shown only when the snapshot's key equals the active profile's
            // key. With active key A and snapshot key B, the state is Idle and usageStale is true.
            // With no active key, the state is Idle and usageStale is false.
            ProfileUsageState usageState = activeKey != null && activeKey.equals(usageSnapshot.key) ? usageSnapshot.state : idle;
            boolean usageStale;
            if (activeKey != null && !zb2.J(((ProfileUsageSnapshot) usageSummary.getValue()).key, activeKey)) {
                usageStale = true;
            } else {
                usageStale = false;
            }
            String profileSource;
            Boolean profileRemote;
            Integer profileId;
            if (profile != null) {
                profileId = profile.id;
                profileSource = profile.source;
                profileRemote = profile.remote;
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
                producer = new p11((byte) 0, profileScope, null, profile);
                composer.m0(producer);
            }
            bl5 profileMode = dm3.q(null, profileId, profileSource, profileRemote, (hx1) producer, composer, 6);
            AppState stateKey = (AppState) appState.getValue();
            HomeRuntimeState runtimeKey = (HomeRuntimeState) homeRuntime.getValue();
            Integer profileModeKey = (Integer) profileMode.getValue();
            // ServiceState is recomputed only when the app state, runtime state or profile mode
            // value changes. This keeps one instance between those changes, so ServiceStatusCard
            // can compare it cheaply.
            boolean serviceInvalid = composer.g(stateKey) | composer.g(runtimeKey) | composer.g(profileModeKey);
            Object serviceCache = composer.P();
            if (serviceInvalid || serviceCache == empty) {
                AppState stateValue = (AppState) appState.getValue();
                HomeRuntimeState runtimeValue = (HomeRuntimeState) homeRuntime.getValue();
                Integer profileModeValue = (Integer) profileMode.getValue();
                boolean running = stateValue.running;
                int proxyMode = stateValue.proxyMode;
                Profile activeProfile = ProfileSelectors.activeProfile(stateValue);
                int remoteProfile;
                if (activeProfile != null && activeProfile.remote) {
                    remoteProfile = 1;
                } else {
                    remoteProfile = 0;
                }
                ServiceStatus status = running ? ServiceStatus.Enabled : ServiceStatus.Disabled;
                int session = stateValue.session;
                // Remote profiles take the mode reported by the core while running, else the profile's own mode.
                if (remoteProfile != 0) {
                    if (running) {
                        Integer reportedMode = runtimeValue.runtimeMode;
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
                DetailKind nodeKind = DetailKind.Node;
                String nodeName = runtimeValue.nodeName;
                DetailEntry nodeEntry = new DetailEntry(nodeKind, nodeName);
                DetailKind configurationKind = DetailKind.Configuration;
                String profileName;
                // A missing profile, a null name, or a name that on5.c0 returns true for all leave
                // the configuration entry with a null value.
                if (activeProfile == null || (profileName = activeProfile.name) == null || on5.c0(profileName)) {
                    profileName = null;
                }
                // The detail list is always two entries long, the node entry first and the
                // configuration entry second, even when both values are null.
                List details = kt5.Z(new DetailEntry[]{nodeEntry, new DetailEntry(configurationKind, profileName)});
                TrafficQuota quota;
                if (activeProfile != null) {
                    SubscriptionInfo subscription = activeProfile.subscription;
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
                            quota = new TrafficQuota(used, total, remaining, expiry);
                        }
                    } else {
                        quota = null;
                    }
                } else {
                    quota = null;
                }
                serviceCache = new ServiceState(status, session, proxyMode, modeLocked, details, quota);
                composer.m0(serviceCache);
            }
            ServiceState serviceState = (ServiceState) serviceCache;
            boolean runningKey = ((AppState) appState.getValue()).running;
            ConnectionsInput connectionsKey = (ConnectionsInput) connections.getValue();
            // The snapshot is recomputed only when the running flag or the ConnectionsInput value
            // changes.
            boolean snapshotInvalid = composer.h(runningKey) | composer.g(connectionsKey);
            Object snapshotCache = composer.P();
            if (snapshotInvalid || snapshotCache == empty) {
                AppState stateValue = (AppState) appState.getValue();
                ConnectionStats statsValue = ((ConnectionsInput) connections.getValue()).stats;
                List historyValue = ((ConnectionsInput) connections.getValue()).history;
                SpeedSample speed = statsValue.speed;
                boolean running = stateValue.running;
                int speedVisible;
                // Speeds and history need both running and speedAvailable, while the upload and
                // download totals need only running. When stopped, all four values are null.
                if (running && statsValue.speedAvailable) {
                    speedVisible = 1;
                } else {
                    speedVisible = 0;
                }
                Long uploadValue = statsValue.upload;
                Long upload = running ? uploadValue : null;
                Long downloadValue = statsValue.download;
                Long download = running ? downloadValue : null;
                Long uploadSpeedValue = speed.upload;
                Long uploadSpeed = speedVisible != 0 ? uploadSpeedValue : null;
                Long downloadSpeedValue = speed.download;
                Long downloadSpeed = speedVisible != 0 ? downloadSpeedValue : null;
                List recent = kh0.e1(64, historyValue);
                // Without visible speeds the history becomes rj1.g instead of the recent slice, so
                // the charts receive that fixed list.
                if (speedVisible == 0) {
                    recent = null;
                }
                List recentHistory = recent == null ? rj1.g : recent;
                snapshotCache = new ConnectionSnapshot(upload, download, uploadSpeed, downloadSpeed, recentHistory);
                composer.m0(snapshotCache);
            }
            ConnectionSnapshot snapshot = (ConnectionSnapshot) snapshotCache;
            // in3.I wraps the current app and service state, and the h01 lambda receives these
            // wrappers next to the plain values.
            cp3 latestAppState = in3.I((AppState) appState.getValue(), composer);
            cp3 latestServiceState = in3.I(serviceState, composer);
            // The mode-change failure string is resolved here and captured by h01, so the lambda
            // receives it as a plain String.
            String modeChangeFailed = fj3.y(R.string.home_mode_change_failed, composer);
            al0 topBar = UserChecks.topBarContent;
            // The top bar content is built once, with key -1183001544, and cached in
            // UserChecks.topBarContent.
            if (topBar == null) {
                cl0 body = new cl0((byte) 17);
                topBar = UserChecks.topBarContent = new al0(-1183001544, false, body);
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
            scope.d = new q(navigation, changed, (byte) 4);
        }
    }

    /**
     * Slots: title, icon, onClick and modifier; content has no slot and is not part of the skip
     * check.
     */
    public static final void InfoCard(String title, a62 icon, sw1 onClick, dj3 modifier, al0 content, rm0 scopedContext, int changed) {
        by1 composer = (by1) scopedContext;
        composer.e0(-1356705455);
        int dirty = changed | (composer.g(title) ? 4 : 2) | (composer.g(icon) ? 32 : 16) | (composer.i(onClick) ? 256 : 128) | (composer.g(modifier) ? 2048 : 1024);
        if (composer.U(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The caller's modifier is passed to rg5.e with SERVICE_CARD_HEIGHT. The shape comes
            // from qw4.a(22) and the colour from theme a.G. dirty >> 6 moves onClick into slot 0
            // for wd4.b.
            wd4.b(onClick, rg5.e(modifier, SERVICE_CARD_HEIGHT, 0.0F, 2), false, qw4.a(22.0F), bv2.v(((mv2) composer.k(pv2.b)).a.G, 0L, composer, 24576, 14),
                    null, null, null, cd5.R(2094137788, new l01(content, icon, title, (byte) 0), composer), composer, dirty >> 6 & 0xe | 0x6000000,
                    228);
        } else {
            composer.X();
        }
        lj4 scope = composer.u();
        if (scope != null) {
            scope.d = new pn(title, icon, onClick, modifier, content, changed, (byte) 4);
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
        z01 restart;
        if (composer.U(dirty & 1, (dirty & 0x93) != 146)) {
            String text;
            // A zero or negative rate draws nothing when keepSpace is false. In that case the call
            // object (byte) 0 is stored and the method returns early. With keepSpace true, an
            // empty string is drawn with the same modifier and style.
            if (bytesPerSecond <= 0L) {
                if (!keepSpace) {
                    scope = composer.u();
                    if (scope != null) {
                        restart = new z01(bytesPerSecond, keepSpace, modifier, changed, (byte) 0);
                        scope.d = restart;
                        return;
                    }
                    return;
                }
                text = "";
            } else {
                // A positive rate is formatted by Formatters.formatBytes and "/s" is appended; for
                // example, 2048 yields formatBytes(2048, ...) followed by "/s".
                text = Formatters.formatBytes(bytesPerSecond, null, false, 1).concat("/s");
            }
            // SECTION_PADDING goes to rg5.e on the caller's modifier, and the same modifier is
            // used for the empty keep-space text.
            dj3 sizedModifier = rg5.e(modifier, SECTION_PADDING, 0.0F, 2);
            mf1 theme = pv2.b;
            s06 textStyle = ((mv2) composer.k(theme)).b.o;
            sv1 fontWeight = sv1.j;
            long lineHeight = bm3.r(14);
            hz5.b(text, sizedModifier, ((mv2) composer.k(theme)).a.s, null, 0L, fontWeight, 0L, null, lineHeight, 0, false, 1, 0, textStyle, composer, 1572864, 24624, 112568);
        } else {
            composer.X();
        }
        scope = composer.u();
        if (scope == null) {
            return;
        }
        // The normal exit stores the object tagged (byte) 1, so both exits store the same
        // arguments.
        restart = new z01(bytesPerSecond, keepSpace, modifier, changed, (byte) 1);
        scope.d = restart;
    }

    /**
     * Slots: snapshot, displayMode (compared with e), fixedHeight, tallLayout and chartVisible.
     * 9362 is 0x2492, the low bit of the five slots.
     */
    public static final void ConnectionsCard(ConnectionSnapshot snapshot, int displayMode, boolean fixedHeight, boolean tallLayout, boolean chartVisible, rm0 scopedContext, int changed) {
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
            tw.b(3072, 6, cd5.R(-719706585, new o01(fixedHeight, tallLayout, snapshot, displayMode, chartVisible), composer), composer, null, cardModifier);
        } else {
            composer.X();
        }
        lj4 scope = composer.u();
        if (scope != null) {
            scope.d = new p01(snapshot, displayMode, fixedHeight, tallLayout, chartVisible, changed);
        }
    }

    public static final void ConnectionsSummary(ConnectionSnapshot snapshot, boolean keepSpace, dj3 modifier, rm0 scopedContext, int changed) {
        by1 composer = (by1) scopedContext;
        composer.e0(1399756110);
        int dirty = changed | (composer.i(snapshot) ? 4 : 2) | (composer.h(keepSpace) ? 32 : 16) | (composer.g(modifier) ? 256 : 128);
        if (composer.U(dirty & 1, (dirty & 0x93) != 146)) {
            // The chart state is keyed on the history list object alone; a new list instance with
            // equal content still causes a rebuild if g reports a change.
            List history = snapshot.history;
            boolean historyChanged = composer.g(history);
            Object stateCache = composer.P();
            zw empty = pm0.a;
            if (historyChanged || stateCache == empty) {
                // rateState reduces the history with limit 64 and the two xi0 selectors into the
                // top and bottom values and the chart data that are drawn below.
                stateCache = TrafficHistory.rateState(history, 64, new xi0((byte) 27), new xi0((byte) 28));
                composer.m0(stateCache);
            }
            TrafficState rateState = (TrafficState) stateCache;
            mf1 theme = pv2.b;
            // Upload uses theme colour a.a and download uses a.j. Both go through
            // UserChecks.animatedColor, so the draw lambda below is keyed on the animated values.
            ab1 uploadColor = UserChecks.animatedColor(((mv2) composer.k(theme)).a.a, composer);
            ab1 downloadColor = UserChecks.animatedColor(((mv2) composer.k(theme)).a.j, composer);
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
            scope.d = new u01(snapshot, keepSpace, modifier, changed, (byte) 0);
        }
    }

    public static final void ConnectionsTrend(ConnectionSnapshot snapshot, boolean keepSpace, dj3 modifier, rm0 scopedContext, int changed) {
        by1 composer = (by1) scopedContext;
        composer.e0(176672482);
        int dirty = changed | (composer.i(snapshot) ? 4 : 2) | (composer.h(keepSpace) ? 32 : 16) | (composer.g(modifier) ? 256 : 128);
        if (composer.U(dirty & 1, (dirty & 0x93) != 146)) {
            List history = snapshot.history;
            boolean historyChanged = composer.g(history);
            Object stateCache = composer.P();
            zw empty = pm0.a;
            if (historyChanged || stateCache == empty) {
                // trendState uses the same limit of 64 as the summary, but a different pair of
                // selectors.
                stateCache = TrendHistory.trendState(history, 64, new xi0((byte) 29), new v01((byte) 0));
                composer.m0(stateCache);
            }
            TrendState trendState = (TrendState) stateCache;
            mf1 theme = pv2.b;
            // These colours are plain theme values without animation, so the draw lambda below
            // compares them with f as longs.
            long uploadColor = ((mv2) composer.k(theme)).a.a;
            long downloadColor = ((mv2) composer.k(theme)).a.j;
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
            scope.d = new u01(snapshot, keepSpace, modifier, changed, (byte) 1);
        }
    }

    /**
     * defaults bit 2 marks the modifier as not supplied and bit 4 the arrangement. Their real
     * defaults, aj3.g and as4.a, are applied inside the body.
     */
    public static final void ConnectionSpeeds(ConnectionSnapshot snapshot, dj3 modifier, wp arrangement, rm0 scopedContext, int changed, int defaults) {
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
        wp usedArrangement;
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
            a62 uploadIcon = mu.e;
            String uploadLabel = fj3.y(R.string.monitor_connections_upload, composer);
            mf1 theme = pv2.b;
            long uploadColor = ((mv2) composer.k(theme)).a.j;
            Long uploadSpeed = snapshot.uploadSpeed;
            String placeholder = "\u2014";
            // A null speed shows the em dash; otherwise the speed is formatted with
            // Formatters.formatBytes plus "/s", as in TrafficText.
            String uploadText = uploadSpeed == null ? "\u2014" : Formatters.formatBytes(uploadSpeed.longValue(), null, false, 1).concat("/s");
            if (!(1.0F > 0.0)) {
                o82.a("invalid weight; must be greater than zero");
            }
            // Both speed rows get yh2 with 1.0, so they are handled alike on either side of the
            // ITEM_SPACING spacer.
            SpeedRow(uploadIcon, uploadLabel, uploadColor, uploadText, new yh2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, false), composer, 0);
            ee3.e(composer, rg5.l(baseModifier, ITEM_SPACING));
            a62 downloadIcon = mu.d;
            String downloadLabel = fj3.y(R.string.monitor_connections_download, composer);
            long downloadColor = ((mv2) composer.k(theme)).a.a;
            Long downloadSpeed = snapshot.downloadSpeed;
            String downloadText = downloadSpeed != null ? Formatters.formatBytes(downloadSpeed.longValue(), null, false, 1).concat("/s") : placeholder;
            if (!(1.0F > 0.0)) {
                o82.a("invalid weight; must be greater than zero");
            }
            SpeedRow(downloadIcon, downloadLabel, downloadColor, downloadText, new yh2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, false), composer, 0);
            composer.r(true);
        } else {
            composer.X();
        }
        lj4 scope = composer.u();
        if (scope != null) {
            // After a full run, the stored call object holds the resolved modifier and arrangement
            // together with the original defaults bits.
            scope.d = new jw(snapshot, usedModifier, usedArrangement, changed, defaults);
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
            s06 titleStyle = ((mv2) composer.k(pv2.b)).b.h;
            // dirty << 3 & 0x70 moves the modifier's slot 0 into slot 1, where hz5.b takes its
            // modifier.
            hz5.b(title, usedModifier, 0L, null, 0L, sv1.k, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, dirty << 3 & 0x70 | 0x180000, 28032,
                    102332);
        } else {
            composer.X();
        }
        lj4 scope = composer.u();
        if (scope != null) {
            scope.d = new h8(usedModifier, changed, defaults, (byte) 1);
        }
    }

    /**
     * Slots: icon, label, color, value and modifier; the colour is a long and is compared with f.
     */
    public static final void SpeedRow(a62 icon, String label, long color, String value, dj3 modifier, rm0 scopedContext, int changed) {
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
            s06 valueStyle = s06.a(((mv2) composer.k(pv2.b)).b.g, 0L, 0L, null, null, 0L, 0L, null, 16777151);
            sv1 fontWeight = sv1.k;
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
            scope.d = new du(icon, label, color, value, modifier, changed);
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
                color = ((mv2) composer.k(pv2.b)).a.s;
                composer.r(false);
            } else {
                composer.d0(1404369304);
                color = e80.F(delay, result, composer);
                composer.r(false);
            }
            q32 noIndication = mb2.a;
            pw4 chipShape = qw4.a(8.0F);
            // onClick is attached through this chip modifier together with qw4.a(8) and an sr4(0)
            // argument, and the label row is laid out inside it.
            dj3 chipModifier = e80.I(rv2.A(ht1.o(mi3.g, chipShape), false, null, new sr4(0), onClick, 11), 6.0F, 4.0F);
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
                    s06.a(((mv2) composer.k(pv2.b)).b.n, 0L, 0L, null, null, 0L, 0L, null, 16777151), composer, 1572864, 24576,
                    114618);
            composer.r(true);
        } else {
            composer.X();
        }
        lj4 scope = composer.u();
        if (scope != null) {
            scope.d = new s94(testing, delay, result, onClick, changed, (byte) 5);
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
            s06 textStyle = ((mv2) composer.k(theme)).b.k;
            long color;
            // Error text uses theme colour a.w and other text a.s. Each branch opens its own d0
            // group, and both are closed by the single r(false) after the if.
            if (error) {
                composer.d0(-1568490803);
                color = ((mv2) composer.k(theme)).a.w;
            } else {
                composer.d0(-1568489608);
                color = ((mv2) composer.k(theme)).a.s;
            }
            composer.r(false);
            hz5.b(text, null, color, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, dirty & 0xe, 0, 131066);
        } else {
            composer.X();
        }
        lj4 scope = composer.u();
        if (scope != null) {
            scope.d = new mt0(text, error, changed, defaults, (byte) 1);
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
            pw4 shape = qw4.a(6.0F);
            al0 content = cd5.R(-1142015949, new xr(text, (byte) 11), composer);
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
            scope.d = new a11(text, containerColor, contentColor, changed);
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
            String text = fj3.z(R.string.home_subscription_expiry, new Object[]{expirySeconds <= 0L ? "\u2014" : Formatters.formatDateTime(1000L * expirySeconds)}, composer);
            mf1 theme = pv2.b;
            s06 textStyle = ((mv2) composer.k(theme)).b.l;
            hz5.b(text, null, ((mv2) composer.k(theme)).a.s, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
        } else {
            composer.X();
        }
        lj4 scope = composer.u();
        if (scope != null) {
            // n01 takes changed before expirySeconds, the reverse of this method's parameter
            // order.
            scope.d = new n01(changed, expirySeconds);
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
            s06 labelStyle = ((mv2) composer.k(theme)).b.n;
            hz5.b(label, null, ((mv2) composer.k(theme)).a.s, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, dirty & 0xe, 0,
                    131066);
            s06 valueStyle = ((mv2) composer.k(theme)).b.i;
            hz5.b(value, null, ((mv2) composer.k(theme)).a.q, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, valueStyle, composer, dirty >> 3 & 0xe, 0,
                    131066);
            composer.r(true);
        } else {
            composer.X();
        }
        lj4 scope = composer.u();
        if (scope != null) {
            scope.d = new k01(label, value, changed, (byte) 2);
        }
    }

    public static final void SubscriptionUsage(TrafficQuota quota, ProfileUsageState usageState, boolean showProviders, sw1 onRetry, rm0 scopedContext, int changed) {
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
            boolean requested = !usageState.equals(ProfileUsageIdle.INSTANCE);
            boolean loaded = usageState instanceof ProfileUsageLoaded;
            List providers = null;
            ProfileUsageLoaded loadedState;
            if (loaded) {
                loadedState = (ProfileUsageLoaded) usageState;
            } else {
                loadedState = null;
            }
            if (loadedState != null) {
                providers = loadedState.usage.g;
            }
            List providerList = providers == null ? rj1.g : providers;
            UsageCardState cardState = new UsageCardState(hasQuota, requested, showProviders, providerList);
            // tw.b wraps the us lambda with the shared card modifier. Quota, state and retry
            // callback are passed next to the packed UsageCardState.
            tw.b(3078, 6, cd5.R(1258603283, new us(cardState, quota, usageState, onRetry, (byte) 7), composer), composer, null, HomeComposables.FULL_SIZE_MODIFIER);
        } else {
            composer.X();
        }
        lj4 scope = composer.u();
        if (scope != null) {
            scope.d = new s94(quota, usageState, showProviders, onRetry, changed, (byte) 4);
        }
    }

    public static final void TrafficUsage(TrafficQuota quota, rm0 scopedContext, int changed) {
        by1 composer = (by1) scopedContext;
        composer.e0(1435948817);
        int dirty = (composer.g(quota) ? 4 : 2) | changed;
        if (composer.U(dirty & 1, (dirty & 3) != 2)) {
            // A column with xp(14) spacing holds the row of three values and then the expiry line.
            dj0 columnPolicy = cj0.a(new xp(14.0F, true, new lm1((byte) 2)), c.x, composer, 6);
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
            yp1 fillWidth = rg5.a;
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
            UsageRow(fj3.y(R.string.home_subscription_used, composer), Formatters.formatBytes(quota.used, null, false, 3), composer, 0);
            UsageRow(fj3.y(R.string.home_subscription_total, composer), Formatters.formatBytes(quota.total, null, false, 3), composer, 0);
            UsageRow(fj3.y(R.string.home_subscription_remaining, composer), Formatters.formatBytes(quota.remaining, null, false, 3), composer, 0);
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
            scope.d = new kr0(quota, changed, (byte) 17);
        }
    }

    public static final void SubscriptionRow(String label, String value, rm0 scopedContext, int changed) {
        by1 composer = (by1) scopedContext;
        composer.e0(-1255237280);
        int dirty = changed | (composer.g(label) ? 4 : 2) | (composer.g(value) ? 32 : 16);
        if (composer.U(dirty & 1, (dirty & 0x13) != 18)) {
            yp1 fillWidth = rg5.a;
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
            q32 labelBaseline = m4.a;
            // Label and value both get a qg6 with m4.a, and the label takes a single-line limit.
            qg6 labelModifier = new qg6(labelBaseline);
            mf1 theme = pv2.b;
            s06 labelStyle = ((mv2) composer.k(theme)).b.n;
            hz5.b(label, labelModifier, ((mv2) composer.k(theme)).a.s, null, 0L, null, 0L, null, 0L, 0, false, 1, 0, labelStyle, composer, dirty & 0xe, 24576,
                    114680);
            ee3.e(composer, rg5.l(aj3.g, 8.0F));
            // The value is split by parseUsageText, so "12.5 GB" shows a plain "12.5" followed by
            // a smaller " GB".
            bk valueText = parseUsageText(value, composer);
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                o82.a("invalid weight; must be greater than zero");
            }
            dj3 weighted = new yh2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            q32 valueBaseline = m4.a;
            dj3 valueModifier = weighted.U(new qg6(valueBaseline));
            // The value style sets size 22, and d00 scales the text between 14 and 22 in steps of
            // 0.25. The yh2 modifier lets the value take the space left after the label and the
            // 8-unit spacer.
            s06 valueStyle = s06.a(((mv2) composer.k(theme)).b.g, 0L, bm3.r(22), null, null, 0L, 0L, null, 16777149);
            sv1 fontWeight = sv1.j;
            long valueColor = ((mv2) composer.k(theme)).a.q;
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
            scope.d = new k01(label, value, changed, (byte) 1);
        }
    }

    public static final void TotalRow(String label, String value, rm0 scopedContext, int changed) {
        by1 composer = (by1) scopedContext;
        composer.e0(583426698);
        int dirty = changed | (composer.g(label) ? 4 : 2) | (composer.g(value) ? 32 : 16);
        if (composer.U(dirty & 1, (dirty & 0x13) != 18)) {
            yp1 fillWidth = rg5.a;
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
            dj0 columnPolicy = cj0.a(new xp(3.0F, true, new lm1((byte) 2)), c.x, composer, 6);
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
            s06 labelStyle = ((mv2) composer.k(theme)).b.o;
            hz5.b(label, null, ((mv2) composer.k(theme)).a.s, null, 0L, null, 0L, null, 0L, 0, false, 1, 0, labelStyle, composer, labelFlags, 24576, 114682);
            s06 valueStyle = s06.a(((mv2) composer.k(theme)).b.l, 0L, bm3.r(13), null, null, 0L, 0L, null, 16777149);
            sv1 fontWeight = sv1.j;
            hz5.b(value, fillWidth, ((mv2) composer.k(theme)).a.q, null, 0L, fontWeight, 0L, null, 0L, 2, false, 1, 0, valueStyle, composer,
                    dirty >> 3 & 0xe | 0x180030, 28032, 102328);
            composer.r(true);
        } else {
            composer.X();
        }
        lj4 scope = composer.u();
        if (scope != null) {
            scope.d = new k01(label, value, changed, (byte) 0);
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
            yp1 fillWidth = rg5.a;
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
            zx4 rowPolicy = xx4.a(new xp(8.0F, true, new lm1((byte) 2)), c.u, composer, 6);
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
            q32 labelBaseline = m4.a;
            dj3 labelModifier = weighted.U(new qg6(labelBaseline));
            mf1 theme = pv2.b;
            s06 labelStyle = ((mv2) composer.k(theme)).b.o;
            hz5.b(label, labelModifier, ((mv2) composer.k(theme)).a.s, null, 0L, null, 0L, null, 0L, 2, false, 2, 0, labelStyle, composer, labelFlags, 24960, 110584);
            // The value goes through parseUsageText and scales between sizes 11 and 12 in steps of
            // 0.25, so long values can shrink slightly before the limits set here take effect.
            bk valueText = parseUsageText(value, composer);
            q32 valueBaseline = m4.a;
            qg6 valueModifier = new qg6(valueBaseline);
            s06 valueStyle = s06.a(((mv2) composer.k(theme)).b.n, 0L, 0L, null, null, 0L, 0L, null, 16777151);
            sv1 fontWeight = sv1.j;
            long valueColor = ((mv2) composer.k(theme)).a.q;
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
        lj4 scope = composer.u();
        if (scope != null) {
            scope.d = new i01(label, value, usedModifier, changed, (byte) 0);
        }
    }
}
