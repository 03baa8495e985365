/*
 * Renders several unrelated UI fragments and one window-resize handler through a single ix1
 * callback. The byte tag set by the constructor picks which branch of d runs, and the seven Object
 * fields hold different things in each branch, so the field names fit only some branches. Tag 0
 * draws two text fields, an optional toggle and a page selector; tag 1 draws a searchable source
 * list with a complete button; tag 2 draws a column of data-file pickers; tag 3 resizes a floating
 * window; every other tag draws a rule editor.
 */
package unnamed;

import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.asterisk.zcc.ameta.R;

public final class RuleScreenContent implements ix1 {
    /**
     * Selects the branch of d. The typed constructors fix it at 0, 1 or 4, and the last
     * constructor accepts any value; anything outside 0 to 3 falls to the default rule-editor
     * branch, which casts context to xd3.
     */
    public final byte tag;
    /**
     * Each branch casts these seven slots back to its own types. For example, geoSiteFile holds an
     * ry5 for tag 0, a Map for tag 1 and an rq0 for tag 3, so a constructor must put every object
     * where its branch reads it or the cast throws ClassCastException.
     */
    public final Object context;
    public final Object geoSiteFile;
    public final Object geoDataFile;
    public final Object fileName;
    public final Object selectedRule;
    public final Object ruleType;
    public final Object extraState;

    /**
     * Tag 4 constructor for the default branch, which reads fileName as the type state,
     * selectedRule as the error state, ruleType as the payload state and geoSiteFile as the target
     * state. It reads geoDataFile and extraState as the two option states, so the argument order
     * here must match those reads.
     */
    public RuleScreenContent(xd3 xd3Var, cp3 stateHolder, cp3 stateHolder2, cp3 stateHolder3, cp3 stateHolder4, cp3 stateHolder5, cp3 stateHolder6) {
        this.tag = (byte) 4;
        this.context = xd3Var;
        this.fileName = stateHolder;
        this.selectedRule = stateHolder2;
        this.ruleType = stateHolder3;
        this.geoSiteFile = stateHolder4;
        this.geoDataFile = stateHolder5;
        this.extraState = stateHolder6;
    }

    @Override
    public final Object d(Object p1, Object p2, Object p3) {
        aj3 modifier = aj3.g;
        zw emptyMarker = pm0.a;
        kc1 nodeFactory = ih2.Z;
        a96 unit = a96.a;
        switch (this.tag) {
            case 0: {
                ry5 nameState = (ry5) this.context;
                String existingValue = (String) this.geoDataFile;
                ry5 urlState = (ry5) this.geoSiteFile;
                cp3 autoUpdateState = (cp3) this.fileName;
                cp3 showErrorState = (cp3) this.selectedRule;
                cp3 uiState = (cp3) this.ruleType;
                z14 pageState = (z14) this.extraState;
                by1 composer = (by1) p2;
                int flags = (Integer) p3;
                // The hint passed to composer.U is false only when bit 4 is set and bit 0 is
                // clear: flags 16 give false and flags 17 give true. The body runs only if U
                // returns true; otherwise composer.X() is called instead.
                boolean shouldRender = (flags & 0x11) != 16;
                if (composer.U(flags & 1, shouldRender)) {
                    pw4 verticalSpacing = bw.c;
                    v25 keyboardOptions = v25.w;
                    yp1 fillMaxWidth = rg5.a;
                    dj3 nameModifier = e80.L(fillMaxWidth, 0.0f, 0.0f, 0.0f, 12.0f, 7);
                    al0 nameLabel = rm.I;
                    // The label is built once and kept in the static rm.I, so every later pass and
                    // every instance reuse the same al0 rather than allocating another.
                    if (nameLabel == null) {
                        gl0 labelContent = new gl0((byte) 17);
                        nameLabel = rm.I = new al0(-1688558531, false, labelContent);
                    }
                    pg3.b(nameState, nameModifier, false, null, null, nameLabel, null, null, false, null, null, keyboardOptions, null, verticalSpacing, null, null, composer, 1572912, 100663296, 31195068);
                    // The second field and the toggle appear only when the String in geoDataFile
                    // is non-null. Both branches open and close a group with its own key, so the
                    // group count is the same whichever branch runs.
                    if (existingValue != null) {
                        composer.d0(-781811019);
                        // The field is flagged only when the show-error state is true and d21.E
                        // returns null for the current text, so bad input stays unmarked until
                        // that state is set.
                        boolean showUrlError = (Boolean) showErrorState.getValue() && d21.E(urlState.c().i.toString()) == null;
                        yb2.i(urlState, showUrlError, e80.L(modifier, 0.0f, 0.0f, 0.0f, 12.0f, 7), false, composer, 384, 8);
                        boolean autoUpdate = (Boolean) autoUpdateState.getValue();
                        // The z23 toggle callback is rebuilt when composer.g reports
                        // autoUpdateState as changed or when the stored value is still pm0.a. It
                        // is then stored with m0 so later passes reuse it.
                        boolean changed = composer.g(autoUpdateState);
                        Object onAutoUpdateChange = composer.P();
                        if (changed || onAutoUpdateChange == emptyMarker) {
                            onAutoUpdateChange = new z23(autoUpdateState, (byte) 4);
                            composer.m0(onAutoUpdateChange);
                        }
                        zb2.z(autoUpdate, (dx1) onAutoUpdateChange, e80.L(modifier, 0.0f, 0.0f, 0.0f, 12.0f, 7), false, composer, 384, 8);
                        composer.r(false);
                    } else {
                        composer.d0(-781093152);
                        composer.r(false);
                    }
                    // The selector lists the k items of the oo held in uiState and marks
                    // pageState.g() as current. Its gv callback is created only on the pass that
                    // finds pm0.a, with no change check on pageState.
                    List items = ((oo) uiState.getValue()).k;
                    int currentPage = pageState.g();
                    Object onSelect = composer.P();
                    if (onSelect == emptyMarker) {
                        onSelect = new gv(pageState, (byte) 1);
                        composer.m0(onSelect);
                    }
                    bv2.a(items, currentPage, (dx1) onSelect, e80.L(fillMaxWidth, 0.0f, 0.0f, 0.0f, 12.0f, 7), composer, 3456);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 1: {
                List list3 = (List) this.context;
                Map map = (Map) this.geoSiteFile;
                dx1 firstCallback = (dx1) this.geoDataFile;
                dx1 secondCallback = (dx1) this.selectedRule;
                dx1 thirdCallback = (dx1) this.ruleType;
                cp3 searchState = (cp3) this.fileName;
                sw1 onComplete = (sw1) this.extraState;
                ej0 column = (ej0) p1;
                by1 composer = (by1) p2;
                int flags = (Integer) p3;
                // When the caller left bits 1 and 2 clear, the column is folded into the flags:
                // bit 2 is set if composer.g(column) is true and bit 1 otherwise, so flags 0
                // become 4 or 2.
                if ((flags & 6) == 0) {
                    flags |= composer.g(column) ? 4 : 2;
                }
                // The hint is false only when bits 1 and 4 are set and bit 0 is clear, i.e. the
                // masked value is 0x12. Flags 4 mask to 4, so the hint is true.
                boolean shouldRender = (flags & 0x13) != 18;
                if (composer.U(flags & 1, shouldRender)) {
                    String title = fj3.y(R.string.mihomo_rule_override_source_rules, composer);
                    s06 titleStyle = ((mv2) composer.k(pv2.b)).b.g;
                    hz5.b(title, e80.K(modifier, 20.0f, 16.0f, 20.0f, 8.0f), 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131068);
                    // The search field reads searchState, and writes go back through a z23
                    // callback that is created once, on the pass that finds pm0.a.
                    String query = (String) searchState.getValue();
                    Object onQueryChange = composer.P();
                    if (onQueryChange == emptyMarker) {
                        onQueryChange = new z23(searchState, (byte) 11);
                        composer.m0(onQueryChange);
                    }
                    ih6.b(query, (dx1) onQueryChange, fj3.y(R.string.mihomo_rule_override_source_search, composer), e80.J(modifier, 12.0f, 0.0f, 2), null, false, composer, 3120, 112);
                    yp1 fillMaxWidth = rg5.a;
                    dj3 listModifier = e80.L(column.b(fillMaxWidth, true), 0.0f, 8.0f, 0.0f, 0.0f, 13);
                    // Bitwise | rather than || makes every change check run on every pass. If any
                    // of the list, the map or the three callbacks is reported changed, a new u9
                    // content object replaces the stored one.
                    boolean changed = composer.i(list3) | composer.i(map) | composer.g(firstCallback) | composer.g(secondCallback) | composer.g(thirdCallback);
                    Object listContent = composer.P();
                    if (changed || listContent == emptyMarker) {
                        listContent = new u9(list3, map, firstCallback, secondCallback, thirdCallback, (byte) 5);
                        composer.m0(listContent);
                    }
                    dd0.l(listModifier, null, null, null, null, null, false, null, null, (dx1) listContent, composer, 0, 0, 1022);
                    dj3 rowModifier = e80.I(fillMaxWidth, 12.0f, 8.0f);
                    zx4 rowPolicy = xx4.a(as4.b, c.u, composer, 6);
                    int compositeKey = Long.hashCode(composer.U);
                    r44 locals = composer.m();
                    dj3 materialized = r02.H(composer, rowModifier);
                    // Node sequence used throughout this class: g0, then l(nodeFactory) when
                    // composer.T is true or p0 otherwise, then the policy, locals, composite key
                    // and modifier setters in that fixed order. composer.r(true) closes the node
                    // after its children.
                    composer.g0();
                    if (composer.T) {
                        composer.l(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    ng3.x(composer, c.P, rowPolicy);
                    ng3.x(composer, c.O, locals);
                    ng3.x(composer, c.Q, Integer.valueOf(compositeKey));
                    ng3.t(composer);
                    ng3.x(composer, c.N, materialized);
                    // The complete button receives the sw1 from extraState as is; no stored
                    // wrapper is built around it.
                    kt5.f(fj3.y(R.string.common_complete, composer), mu.m, onComplete, null, false, false, null, composer, 0, 120);
                    composer.r(true);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 2: {
                ry5 geoIpState = (ry5) this.context;
                ry5 geoSiteState = (ry5) this.geoSiteFile;
                ry5 metaDbState = (ry5) this.geoDataFile;
                ry5 countryState = (ry5) this.fileName;
                ry5 asnState = (ry5) this.selectedRule;
                ry5 cidrV4State = (ry5) this.ruleType;
                ry5 cidrV6State = (ry5) this.extraState;
                by1 composer = (by1) p2;
                int flags = (Integer) p3;
                boolean shouldRender = (flags & 0x11) != 16;
                if (composer.U(flags & 1, shouldRender)) {
                    yp1 fillMaxWidth = rg5.a;
                    // Two nested nodes are emitted, the outer one on this padded modifier and the
                    // inner one on the ht1.T modifier. Each is opened with g0 and later closed by
                    // its own composer.r(true).
                    dj3 outerModifier = e80.L(e80.J(fillMaxWidth, 24.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 24.0f, 7);
                    vp topArrangement = as4.c_2;
                    x40 startAlignment = c.x;
                    dj0 columnPolicy = cj0.a(topArrangement, startAlignment, composer, 0);
                    int compositeKey = Long.hashCode(composer.U);
                    r44 locals = composer.m();
                    dj3 materialized = r02.H(composer, outerModifier);
                    composer.g0();
                    if (composer.T) {
                        composer.l(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    ml0 setPolicy = c.P;
                    ng3.x(composer, setPolicy, columnPolicy);
                    ml0 setLocals = c.O;
                    ng3.x(composer, setLocals, locals);
                    ml0 setCompositeKey = c.Q;
                    ng3.x(composer, setCompositeKey, Integer.valueOf(compositeKey));
                    ng3.t(composer);
                    ml0 setModifier = c.N;
                    ng3.x(composer, setModifier, materialized);
                    dj3 scrollModifier = ht1.T(rg5.e(fillMaxWidth, 0.0f, 280.0f, 1), ht1.Q(composer), true, true);
                    dj0 innerPolicy = cj0.a(new xp(12.0f, true, new lm1((byte) 2)), startAlignment, composer, 6);
                    int innerKey = Long.hashCode(composer.U);
                    r44 innerLocals = composer.m();
                    dj3 innerMaterialized = r02.H(composer, scrollModifier);
                    composer.g0();
                    if (composer.T) {
                        composer.l(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    ng3.x(composer, setPolicy, innerPolicy);
                    ng3.x(composer, setLocals, innerLocals);
                    ay3.t(innerKey, composer, setCompositeKey, composer);
                    ng3.x(composer, setModifier, innerMaterialized);
                    // The GeoIP.dat, geoip.metadb and Country.mmdb pickers appear only when mi4.O
                    // accepts the matching go4 constant. GeoSite.dat, ASN.mmdb and both CIDR lists
                    // are always shown. Each conditional branch opens and closes a group with a
                    // distinct key, even when it draws nothing.
                    if (mi4.O(go4.GeoIp)) {
                        composer.d0(-508464038);
                        u7.y(geoIpState, "GeoIP.dat", composer, 48);
                        composer.r(false);
                    } else {
                        composer.d0(-508373704);
                        composer.r(false);
                    }
                    u7.y(geoSiteState, "GeoSite.dat", composer, 48);
                    if (mi4.O(go4.Mmdb)) {
                        composer.d0(-508229988);
                        u7.y(metaDbState, "geoip.metadb", composer, 48);
                        composer.r(false);
                    } else {
                        composer.d0(-508141576);
                        composer.r(false);
                    }
                    if (mi4.O(go4.CountryMmdb)) {
                        composer.d0(-508064882);
                        u7.y(countryState, "Country.mmdb", composer, 48);
                        composer.r(false);
                    } else {
                        composer.d0(-507963016);
                        composer.r(false);
                    }
                    u7.y(asnState, "ASN.mmdb", composer, 48);
                    u7.y(cidrV4State, "direct-cidr-v4.txt", composer, 48);
                    u7.y(cidrV6State, "direct-cidr-v6.txt", composer, 48);
                    // The first r(true) closes the inner node and the second closes the outer one,
                    // matching the two g0 calls above in reverse order.
                    composer.r(true);
                    composer.r(true);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 3: {
                zs0 floatingWindow = (zs0) this.context;
                rq0 controller = (rq0) this.geoSiteFile;
                ek4 layoutTarget = (ek4) this.geoDataFile;
                WindowManager windowManager = (WindowManager) this.fileName;
                gm0 firstHandler = (gm0) this.selectedRule;
                WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) this.ruleType;
                gm0 secondHandler = (gm0) this.extraState;
                // p2 and p3 are the horizontal and vertical drag deltas. Each is turned into an
                // int through rv2.X before being added to the current size.
                boolean fromStart = (Boolean) p1;
                float deltaX = (Float) p2;
                float deltaY = (Float) p3;
                WindowManager.LayoutParams current = floatingWindow.q;
                fz3 metrics = floatingWindow.n();
                xa2 bounds = metrics.b;
                int screenWidth = bounds.d();
                int screenHeight = bounds.b();
                // The bounds below come from the area returned by floatingWindow.k: area.a and
                // area.c act as left and right limits for the width, and area.d acts as the bottom
                // limit for the height.
                int inset = floatingWindow.b(screenWidth, screenHeight);
                xa2 area = floatingWindow.k(metrics, floatingWindow.c(screenWidth, screenHeight, inset), inset);
                View view = floatingWindow.c;
                // Resizing from the left edge keeps the right edge fixed
                boolean anchoredRight = fromStart != (view.getLayoutDirection() == 1);
                // anchoredRight is true when p1 differs from whether the layout direction is
                // View.LAYOUT_DIRECTION_RTL (1). With LTR (0) that happens for p1 true, and with
                // RTL for p1 false. When p1 is true, deltaX is negated, so a drag of -30 becomes
                // +30 before it is added to the width.
                if (fromStart) {
                    deltaX = -deltaX;
                }
                int available;
                // available is the room on the side that moves. With the right edge fixed it spans
                // area.a to the window's right edge: x 100, width 400 and area.a 20 give 480.
                // Otherwise it spans x to area.c.
                if (anchoredRight) {
                    available = current.x + current.width - area.a;
                } else {
                    available = area.c - current.x;
                }
                // maxWidth is the least of floatingWindow.f(560), floatingWindow.a(area.d()) and
                // available. It is then raised to at least 1, so the upper bound stays positive
                // even when available is zero or negative.
                int maxWidth = Math.min(floatingWindow.f(560), Math.min(floatingWindow.a(area.d()), available));
                if (maxWidth < 1) {
                    maxWidth = 1;
                }
                int oldWidth = current.width;
                int newWidth = vi3.i(rv2.X(deltaX) + oldWidth, floatingWindow.j(maxWidth), maxWidth);
                int areaHeight = floatingWindow.a(area.b());
                // spaceBelow runs from the window top to area.d and is raised to 1, so a window at
                // or past that limit still gets a cap of at least 1 from this term.
                int spaceBelow = area.d - current.y;
                int maxHeight = Math.min(areaHeight, spaceBelow < 1 ? 1 : spaceBelow);
                int oldHeight = current.height;
                // LayoutParams height may be MATCH_PARENT (-1) or WRAP_CONTENT (-2), so any
                // non-positive value falls back to the view's current height as the base for the
                // delta.
                if (oldHeight <= 0) {
                    oldHeight = view.getHeight();
                }
                int targetHeight = rv2.X(deltaY) + oldHeight;
                int minSize = floatingWindow.d;
                int defaultMinHeight = floatingWindow.f(82);
                // Example: minSize 100, f(82) giving 200 and maxHeight 150 make minHeight max(100,
                // 150) = 150. If minSize were 300, minHeight would be 300, and the next line
                // passes 150 instead, so the lower bound handed to vi3.i never exceeds maxHeight.
                int minHeight = Math.max(minSize, defaultMinHeight > maxHeight ? maxHeight : defaultMinHeight);
                int newHeight = vi3.i(targetHeight, minHeight > maxHeight ? maxHeight : minHeight, maxHeight);
                int currentWidth = current.width;
                // Nothing is written when both sizes are unchanged. The height is compared with
                // oldHeight, which may be the view's height rather than the LayoutParams value.
                if (newWidth != currentWidth || newHeight != oldHeight) {
                    int x = current.x;
                    // The new left edge keeps the right edge in place when anchored: x 100, width
                    // 400 and newWidth 300 give 200, so the right edge stays at 500. x is packed
                    // into the high 32 bits and y into the low 32, and the mask keeps a negative y
                    // from spilling into x. The result is then combined by ta2.c with
                    // floatingWindow.e(newWidth, inset).
                    long offset = ta2.c((long) (anchoredRight ? x + currentWidth - newWidth : x) << 32 | current.y & 0xffffffffL, floatingWindow.e(newWidth, inset));
                    floatingWindow.l = zs0.l(screenWidth, screenHeight, inset, offset);
                    floatingWindow.g = ta2.b(offset, floatingWindow.c(screenWidth, screenHeight, inset));
                    // Both sizes are divided by floatingWindow.h() before dd0.h packs them into a
                    // qb1 set on floatingWindow.f. Only after floatingWindow.l, g and f are
                    // written does rq0.f receive all seven captured objects.
                    long packedSize = dd0.h(newWidth / floatingWindow.h() + 0.0f, newHeight / floatingWindow.h() + 0.0f);
                    qb1 size = new qb1(packedSize);
                    floatingWindow.f.setValue(size);
                    rq0.f(controller, floatingWindow, layoutTarget, windowManager, firstHandler, layoutParams, secondHandler);
                }
                return unit;
            }
            default: {
                xd3 ruleOptions = (xd3) this.context;
                cp3 typeState = (cp3) this.fileName;
                cp3 errorState = (cp3) this.selectedRule;
                cp3 payloadState = (cp3) this.ruleType;
                cp3 targetState = (cp3) this.geoSiteFile;
                cp3 optionState = (cp3) this.geoDataFile;
                cp3 extraOptionState = (cp3) this.extraState;
                by1 composer = (by1) p2;
                int flags = (Integer) p3;
                boolean shouldRender = (flags & 0x11) != 16;
                if (composer.U(flags & 1, shouldRender)) {
                    // The whole form sits in one column node that follows the same create-or-reuse
                    // sequence as the other branches and is closed by the composer.r(true) at the
                    // end of this branch.
                    dj0 columnPolicy = cj0.a(new xp(12.0f, true, new lm1((byte) 2)), c.x, composer, 6);
                    int compositeKey = Long.hashCode(composer.U);
                    r44 locals = composer.m();
                    dj3 materialized = r02.H(composer, modifier);
                    composer.g0();
                    if (composer.T) {
                        composer.l(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    ng3.x(composer, c.P, columnPolicy);
                    ng3.x(composer, c.O, locals);
                    ng3.x(composer, c.Q, Integer.valueOf(compositeKey));
                    ng3.t(composer);
                    ng3.x(composer, c.N, materialized);
                    String typeLabel = fj3.y(R.string.mihomo_rule_type, composer);
                    a62 typeIcon = mu.J;
                    x0 types = b03.v;
                    // The dropdown shows the g text of every b03 in b03.v in iteration order, and
                    // the highlight is the current type's ordinal. That order must therefore match
                    // the enum order for the right entry to be marked.
                    ArrayList typeNames = new ArrayList<>(lh0.x0(types, 10));
                    for (b03 type : (Iterable<b03>) types) {
                        typeNames.add(type.g);
                    }
                    int ordinal = ((b03) typeState.getValue()).ordinal();
                    Object onTypeSelect = composer.P();
                    if (onTypeSelect == emptyMarker) {
                        // The ic3 callback receives the type, error and payload states. It is
                        // created only on the pass that finds pm0.a.
                        onTypeSelect = new ic3(typeState, errorState, payloadState, (byte) 0);
                        composer.m0(onTypeSelect);
                    }
                    wb5.d(typeLabel, typeIcon, typeNames, ordinal, (dx1) onTypeSelect, null, null, null, 0.0f, composer, 100687872, 224);
                    pc3 payloadError = (pc3) errorState.getValue();
                    pc3 targetRequired = pc3.TargetRequired;
                    // Errors are split between the two fields. TargetRequired is left for the
                    // target field below, and every other pc3 shows under the payload field, so a
                    // TargetRequired error leaves payloadError null here.
                    if (payloadError == null || payloadError == targetRequired) {
                        payloadError = null;
                    }
                    b03 selectedType = (b03) typeState.getValue();
                    int payloadLabel = R.string.mihomo_rule_payload;
                    // Only case 1 of the nc3 switch map gets a fixed-choice dropdown; every other
                    // type takes the free text field in the default case.
                    switch (nc3.$SwitchMap$unnamed$b03[selectedType.ordinal()]) {
                        case 1: {
                            composer.d0(1495073294);
                            String payloadTitle = fj3.y(R.string.mihomo_rule_payload, composer);
                            a62 payloadIcon = mu.T;
                            List options = yd3.a;
                            // Upper-casing with Locale.ROOT keeps the match independent of the
                            // device locale: a stored "cn" is looked up as "CN". A value absent
                            // from yd3.a highlights the first option, and payloadState is not
                            // changed.
                            String upperCase = ((String) payloadState.getValue()).toUpperCase(Locale.ROOT);
                            int indexOf = options.indexOf(upperCase);
                            int selectedIndex = indexOf < 0 ? 0 : indexOf;
                            Object onPayloadSelect = composer.P();
                            if (onPayloadSelect == emptyMarker) {
                                onPayloadSelect = new z23(payloadState, (byte) 10);
                                composer.m0(onPayloadSelect);
                            }
                            wb5.d(payloadTitle, payloadIcon, options, selectedIndex, (dx1) onPayloadSelect, null, null, null, 0.0f, composer, 100687872, 224);
                            composer.r(false);
                            break;
                        }
                        default: {
                            composer.d0(1495092827);
                            String payload = (String) payloadState.getValue();
                            Object onPayloadChange = composer.P();
                            if (onPayloadChange == emptyMarker) {
                                onPayloadChange = new ft(payloadState, errorState, (byte) 8);
                                composer.m0(onPayloadChange);
                            }
                            dx1 payloadCallback = (dx1) onPayloadChange;
                            b03 currentType = (b03) typeState.getValue();
                            b03 ruleSetType = b03.t;
                            // When the type is b03.t, the field takes the rule-set title and
                            // suggests ruleOptions.c. Any other type keeps the payload title and
                            // suggests rj1.g.
                            String payloadTitle = fj3.y(currentType == ruleSetType ? R.string.mihomo_rule_rule_set : payloadLabel, composer);
                            List suggestions = (b03) typeState.getValue() == ruleSetType ? ruleOptions.c : rj1.g;
                            String errorText;
                            // kt5.k0 is called only when a payload error survived the split above.
                            // Both sides open and close a group with distinct keys.
                            if (payloadError == null) {
                                composer.d0(-896029499);
                                composer.r(false);
                                errorText = null;
                            } else {
                                composer.d0(-896029498);
                                errorText = kt5.k0(payloadError, composer);
                                composer.r(false);
                            }
                            kt5.B(payload, payloadCallback, payloadTitle, suggestions, null, errorText, null, composer, 48, 80);
                            composer.r(false);
                            break;
                        }
                    }
                    String target = (String) targetState.getValue();
                    Object onTargetChange = composer.P();
                    if (onTargetChange == emptyMarker) {
                        // Like the payload field's ft callback, the target callback also receives
                        // errorState.
                        onTargetChange = new ft(targetState, errorState, (byte) 9);
                        composer.m0(onTargetChange);
                    }
                    dx1 targetCallback = (dx1) onTargetChange;
                    String targetTitle = fj3.y(R.string.mihomo_rule_target, composer);
                    List targets = ruleOptions.b;
                    pc3 targetError = (pc3) errorState.getValue();
                    // Mirror of the payload filter: only TargetRequired is kept for the target
                    // field, so each error appears under exactly one field.
                    if (targetError == null || targetError != targetRequired) {
                        targetError = null;
                    }
                    String targetErrorText;
                    if (targetError == null) {
                        composer.d0(-895391643);
                        composer.r(false);
                        targetErrorText = null;
                    } else {
                        composer.d0(-895391642);
                        targetErrorText = kt5.k0(targetError, composer);
                        composer.r(false);
                    }
                    kt5.B(target, targetCallback, targetTitle, targets, null, targetErrorText, null, composer, 48, 80);
                    // The current type's h flag is the second argument to zb2.b, alongside the c.n
                    // and c.o values. The hu content built by cd5.R reads the two option states.
                    boolean optionsVisible = ((b03) typeState.getValue()).h;
                    yl1 enterTransition = c.n(composer);
                    qn1 exitTransition = c.o(composer);
                    al0 optionsContent = cd5.R(801327958, new hu(optionState, extraOptionState, (byte) 27), composer);
                    zb2.b(ej0.a, optionsVisible, null, enterTransition, exitTransition, null, optionsContent, composer, 1572870, 18);
                    composer.r(true);
                } else {
                    composer.X();
                }
                return unit;
            }
        }
    }

    /**
     * Tag 0 constructor: the String goes into geoDataFile and the second ry5 into geoSiteFile,
     * which is where branch 0 reads them.
     */
    public RuleScreenContent(ry5 ry5Var, String str, ry5 ry5Var2, cp3 stateHolder, cp3 stateHolder2, cp3 stateHolder3, z14 offsetHolder) {
        this.tag = (byte) 0;
        this.context = ry5Var;
        this.geoDataFile = str;
        this.geoSiteFile = ry5Var2;
        this.fileName = stateHolder;
        this.selectedRule = stateHolder2;
        this.ruleType = stateHolder3;
        this.extraState = offsetHolder;
    }

    /**
     * Tag 1 constructor: the search state goes into fileName and the sw1 into extraState, matching
     * the casts in branch 1.
     */
    public RuleScreenContent(List list, Map map, dx1 firstCallback, dx1 secondCallback, dx1 thirdCallback, cp3 stateHolder, sw1 onComplete) {
        this.tag = (byte) 1;
        this.context = list;
        this.geoSiteFile = map;
        this.geoDataFile = firstCallback;
        this.selectedRule = secondCallback;
        this.ruleType = thirdCallback;
        this.fileName = stateHolder;
        this.extraState = onComplete;
    }

    /**
     * General constructor for any tag. Slots fill in the order context, geoSiteFile, geoDataFile,
     * fileName, selectedRule, ruleType, extraState, so tag 2 callers pass the seven ry5 pickers
     * and tag 3 callers pass the window objects in the order the branch reads them.
     */
    public RuleScreenContent(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, byte b) {
        this.tag = b;
        this.context = first;
        this.geoSiteFile = second;
        this.geoDataFile = third;
        this.fileName = fourth;
        this.selectedRule = fifth;
        this.ruleType = sixth;
        this.extraState = seventh;
    }
}
