/*
 * Routes one two-argument callback, h, to one of thirty behaviours chosen by the kind fixed at
 * construction, each working on the stored target. Branches cast target, p1 and p2 to the types
 * that behaviour expects, so a kind paired with the wrong target or arguments fails with
 * ClassCastException. Most branches take a composer plus an Integer of flags, ask impl.T whether
 * to run, emit content when it returns true and call impl.W otherwise, then return Unit.INSTANCE.
 * The rest compute and return a value instead, such as a Boolean, a Pair of anchors and target, a
 * string, an id or null.
 */
package unnamed;

import android.graphics.RectF;

import app.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.Unit;

import org.asterisk.zcc.ameta.R;

/**
 * Both fields are final and set once in a constructor, so one instance always runs the same branch
 * of h.
 */
public final class LambdaDispatcher implements cb1 {
    /**
     * Object the selected branch works on; its required type depends on kind, and case 23 passes
     * it on without any cast.
     */
    public final Object target;
    /**
     * Selects the branch of h: 0 to 28 have their own cases, and any other value, negatives
     * included, falls to the default branch, which expects a ud2 target.
     */
    public final int kind;

    /**
     * Fixes kind at 23 whatever owner is, so h forwards target uncast to sz3.m.g behind the usual
     * impl.T check.
     */
    public LambdaDispatcher(ScopeOwner owner, Object target) {
        kind = 23;
        this.target = target;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        int kind = this.kind;
        fq3 rowScope = fq3.a;
        // Sentinel compared with impl.O() results: when O() returns this object, the branch builds
        // a fresh value and stores it with impl.l0; otherwise the value O() returned is used as it
        // is.
        Object empty = na0.a;
        // gk2.f is the base modifier for several branches and the argument given to ia0 factories
        // in case 12; nodeFactory is only passed to impl.l when impl.S is true.
        gk2 modifier = gk2.f;
        fk0 nodeFactory = rr1.X;
        // Starts at 0 on each call and only case 14 overwrites it, so the int conditionals in
        // cases 0, 20, 26 and 28 yield 1 or 0.
        int count = 0;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    AboutIconStyle style = (AboutIconStyle) target;
                    pa0 composer = (pa0) p1;
                    int changed = (Integer) p2;
                    // Worked example: changed = 6 gives 6 & 3 = 2, so shouldRender is 0 and force
                    // is 0; changed = 3 gives shouldRender 1 and force 1. Content is drawn only
                    // when impl.T returns true; the else branch calls impl.W instead.
                    int shouldRender = (changed & 3) != 2 ? 1 : count;
                    int force = changed & 1;
                    wb1 impl = (wb1) composer;
                    if (impl.T(force, shouldRender != 0)) {
                        jz2 painter = q02.x(R.drawable.ic_launcher_monochrome, impl);
                        long color = style.foregroundTint.value;
                        // The colour is read from style on each run that passes the check and
                        // wrapped in an mv filter, which q42.b receives together with the painter
                        // from q02.x.
                        mv colorFilter = new mv(5, color);
                        q42.b(painter, bg4.y(q44.c, 0.0F, 0.0F, 0.0F, null, false, 1048572), null, 0.0F, colorFilter,
                                impl, 25016);
                    } else {
                        impl.W();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    zq2 item = (zq2) target;
                    pa0 composer = (pa0) p1;
                    int changed = (Integer) p2;
                    Integer contentFlags = 6;
                    boolean shouldRender = (changed & 3) != 2;
                    int force = changed & 1;
                    wb1 impl = (wb1) composer;
                    if (impl.T(force, shouldRender)) {
                        jk2 sized = q44.o(e24.V(q44.b, item.d), g32.q, 0.0F, 2);
                        float itemPadding = yq2.a;
                        jk2 padded = tx3.a(ls4.K(sized, 0.0F, 4.0F, 1), false, new vr3(11));
                        // The ii0 object is built only when O() yields the empty sentinel; no
                        // input is checked for change here, so later runs use the stored one.
                        Object remembered = impl.O();
                        if (remembered == empty) {
                            remembered = new ii0(3);
                            impl.l0(remembered);
                        }
                        jk2 withSemantics = tx3.a(padded, false, (ya1) remembered);
                        vu alignment = g4.t;
                        p11 align = new p11(2);
                        k70 measurePolicy = j70.a(new ll(4.0F, true, align), alignment, impl, 54);
                        // Start of a node sequence repeated in cases 8, 18, 19, 20 and 27: key
                        // hash, locals and materialized modifier are gathered, impl.f0 opens the
                        // node, impl.S picks l(nodeFactory) or o0, d02.R writes measure policy,
                        // locals, key hash and modifier in that order around d02.O, and
                        // impl.r(true) closes it after the content.
                        int keyHash = Long.hashCode(impl.T);
                        l23 locals = impl.m();
                        jk2 materialized = de3.I(impl, withSemantics);
                        da0.c.getClass();
                        impl.f0();
                        // Either path continues into the same d02.R writes, so a node made through
                        // l(nodeFactory) and one taken through o0 receive the same four
                        // properties.
                        if (impl.S) {
                            impl.l(nodeFactory);
                        } else {
                            impl.o0();
                        }
                        d02.R(impl, g4.F, measurePolicy);
                        d02.R(impl, g4.E, locals);
                        Integer hashKey = keyHash;
                        d02.R(impl, g4.G, hashKey);
                        d02.O(impl);
                        d02.R(impl, g4.D, materialized);
                        // c0 with a fixed key is closed at once by r(false), before item.e.g runs
                        // with l70.a, impl and the boxed flags 6.
                        impl.c0(-548182273);
                        impl.r(false);
                        item.e.g(l70.a, impl, contentFlags);
                        impl.r(true);
                    } else {
                        impl.W();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    m0 content = (m0) target;
                    pa0 composer = (pa0) p1;
                    int changed = (Integer) p2;
                    boolean shouldRender = (changed & 3) != 2;
                    int force = changed & 1;
                    wb1 impl = (wb1) composer;
                    if (impl.T(force, shouldRender)) {
                        // Forwards to content.a with flags 0 whenever impl.T allows it.
                        content.a(0, impl);
                    } else {
                        impl.W();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ku3 scrollable = (ku3) target;
                    float x = (Float) p1;
                    float y = (Float) p2;
                    // Returns Boolean.TRUE as soon as e24.G returns, with no dependence on what
                    // the s1 object, which captures scrollable, x and y, later does.
                    e24.G(scrollable.V0(), null, null, new s1(scrollable, x, y, null), 3);
                    return Boolean.TRUE;
                }
            case 4:
                {
                    x9 source = (x9) target;
                    String message = (String) p1;
                    Throwable error = (Throwable) p2;
                    // getClass on each argument throws NullPointerException for a null message or
                    // error before g4.z is reached, so g4.z never receives null.
                    message.getClass();
                    error.getClass();
                    g4.z(source.d, message, error);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    a32 predicate = (a32) target;
                    RectF firstRect = (RectF) p1;
                    RectF secondRect = (RectF) p2;
                    of3 first = l22.K(firstRect);
                    of3 second = l22.K(secondRect);
                    boolean result;
                    // Both rectangles are first converted with l22.K; predicate.f equal to 15
                    // takes first.i(second), and any other value takes second.a(first.d()).
                    switch (predicate.f) {
                        case 15:
                            result = first.i(second);
                            break;
                        default:
                            result = second.a(first.d());
                            break;
                    }
                    // The primitive boolean is autoboxed to Boolean for the Object return.
                    return result;
                }
            case 6:
                {
                    z41 value = (z41) target;
                    ul1 firstSize = (ul1) p1;
                    ul1 secondSize = (ul1) p2;
                    // Returns target for any sizes, though the casts above still throw
                    // ClassCastException when p1 or p2 is non-null and not a ul1.
                    return value;
                }
            case 7:
                {
                    pv0 spec = (pv0) target;
                    jh scope = (jh) p1;
                    ((Integer) p2).intValue();
                    scope.getClass();
                    // enter and exit come from the same spec with different fg arguments and are
                    // returned together in one gg0.
                    a11 enter = v01.h(spec, new fg(14));
                    r21 exit = v01.i(spec, new fg(15));
                    return new gg0(enter, exit);
                }
            case 8:
                {
                    un label = (un) target;
                    pa0 composer = (pa0) p1;
                    int changed = (Integer) p2;
                    boolean shouldRender = (changed & 3) != 2;
                    int force = changed & 1;
                    wb1 impl = (wb1) composer;
                    if (impl.T(force, shouldRender)) {
                        gk2 base = gk2.f;
                        jk2 padded = ls4.J(q44.f(q44.c(base, 1.0F), 48.0F, 0.0F, 2), 12.0F, 8.0F);
                        dq3 measurePolicy = cq3.a(nl.d, g4.q, impl, 54);
                        int keyHash = Long.hashCode(impl.T);
                        l23 locals = impl.m();
                        jk2 materialized = de3.I(impl, padded);
                        da0.c.getClass();
                        impl.f0();
                        if (impl.S) {
                            impl.l(nodeFactory);
                        } else {
                            impl.o0();
                        }
                        d02.R(impl, g4.F, measurePolicy);
                        d02.R(impl, g4.E, locals);
                        Integer hashKey = keyHash;
                        d02.R(impl, g4.G, hashKey);
                        d02.O(impl);
                        d02.R(impl, g4.D, materialized);
                        impl.c0(1556201013);
                        impl.r(false);
                        // label.b is the text shown inside the padded node, whose modifier chain
                        // starts from gk2.f with q44.c, q44.f and ls4.J.
                        sl4.b(label.b, ls4.M(base, 0.0F, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, 0L, null, 0L, 0, false, 1,
                                0, null, impl, 0, 24576, 245756);
                        impl.r(true);
                    } else {
                        impl.W();
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    mx3 registrar = (mx3) target;
                    xq3 layout = (xq3) p1;
                    Long id = (Long) p2;
                    // Returns the same boxed id when nx3.a returns true for registrar and that id,
                    // and null otherwise; layout is cast but not consulted.
                    return nx3.a(registrar, id.longValue()) ? id : null;
                }
            case 10:
                {
                    j34 sheet = (j34) target;
                    ul1 size = (ul1) p1;
                    // maxHeight comes from re0.h on p2's value; sheetHeight is the low 32 bits of
                    // size.a, narrowed to int and then widened to float.
                    float maxHeight = re0.h(((re0) p2).a);
                    float sheetHeight = (int) (size.a & 0xffffffffL);
                    xj1 anchors = new xj1(25);
                    k34 targetValue = k34.Hidden;
                    // anchors.m receives (position, value) pairs: Hidden always at maxHeight,
                    // PartiallyExpanded only when sheet.a contains it, Expanded only when
                    // sheetHeight is non-zero. Example: maxHeight 800, sheetHeight 300 gives
                    // Hidden 800, partial 800 - min(400, 300) = 500, Expanded max(0, 500) = 500;
                    // sheetHeight 1000 gives partial 400 and Expanded max(0, -200) = 0.
                    anchors.m(maxHeight, targetValue);
                    Set values = sheet.a;
                    k34 partial = k34.PartiallyExpanded;
                    if (values.contains(partial)) {
                        anchors.m(maxHeight - Math.min(maxHeight / 2.0F, sheetHeight), partial);
                    }
                    k34 expanded = k34.Expanded;
                    if (sheetHeight != 0.0F) {
                        anchors.m(Math.max(0.0F, maxHeight - sheetHeight), expanded);
                    }
                    Unit unit = Unit.INSTANCE;
                    // anchors.g is read as the key list and anchors.h as the position array;
                    // copyOfRange keeps the first keys.size() positions, so the hn0 gets one
                    // position per key.
                    ArrayList keys = (ArrayList) anchors.g;
                    float[] positions = (float[]) anchors.h;
                    int anchorCount = keys.size();
                    j72.h(anchorCount, positions.length);
                    float[] trimmed = Arrays.copyOfRange(positions, 0, anchorCount);
                    trimmed.getClass();
                    hn0 newAnchors = new hn0(keys, trimmed);
                    // The returned target follows the ordinal of sheet.d's current k34: 0 keeps
                    // Hidden, 1 picks Expanded when newAnchors.c(expanded) holds and otherwise
                    // Hidden, 2 follows the rule below, and any other ordinal calls p11.d() and
                    // returns null.
                    int ordinal = ((k34) sheet.d.getValue()).ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                p11.d();
                                return null;
                            }
                            hn0 currentAnchors = sheet.e.i();
                            // For ordinal 2, Expanded is chosen directly only when
                            // currentAnchors.c holds for both partial and expanded, f gives equal
                            // values for them and newAnchors.c holds for expanded; otherwise
                            // partial wins if newAnchors.c holds for it, then Expanded, and Hidden
                            // stays if neither holds.
                            if (!currentAnchors.c(partial) || !currentAnchors.c(expanded)
                                    || currentAnchors.f(partial) != currentAnchors.f(expanded)
                                    || !newAnchors.c(expanded)) {
                                if (newAnchors.c(partial)) {
                                    targetValue = partial;
                                } else if (newAnchors.c(expanded)) {
                                    targetValue = expanded;
                                }
                            } else {
                                targetValue = expanded;
                            }
                        } else if (newAnchors.c(expanded)) {
                            targetValue = expanded;
                        }
                    }
                    // Returns a kotlin.Pair of the new hn0 and the chosen k34 instead of Unit.
                    return new kotlin.Pair<>(newAnchors, targetValue);
                }
            case 11:
                {
                    ea0 content = (ea0) target;
                    pa0 composer = (pa0) p1;
                    ((Integer) p2).getClass();
                    // p2 is only checked to be a non-null Integer; the flags actually passed to
                    // content.a are j12.D(1).
                    content.a(j12.D(1), composer);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    pa0 composer = (pa0) target;
                    jk2 accumulated = (jk2) p1;
                    jk2 element = (hk2) p2;
                    // Combines accumulated with element through Q; an ia0 element is first
                    // replaced by what its factory V returns for gk2.f and the composer, after
                    // ys4.o(3, factory) and with the result passed through de3.H, while any other
                    // element is combined unchanged.
                    if (element instanceof ia0) {
                        db1 factory = ((ia0) element).V;
                        ys4.o(3, factory);
                        element = de3.H(composer, (jk2) factory.g(modifier, composer, 0));
                    }
                    return accumulated.Q(element);
                }
            case 13:
                {
                    eg3 tracker = (eg3) target;
                    ((Integer) p1).getClass();
                    // The three instanceof checks are independent, so a p2 that is several of r90,
                    // ac1 and bf3 is handled by each matching block, in this order.
                    if (p2 instanceof r90) {
                        r90 observer = (r90) p2;
                        lo2 observers = tracker.h;
                        // tracker.h is created on the first r90 seen while it is null; every r90
                        // is then added to it with k and also passed to tracker.f.b.
                        if (observers == null) {
                            lo2 emptySet = ss3.a;
                            observers = new lo2();
                            tracker.h = observers;
                        }
                        observers.k(observer);
                        tracker.f.b(observer);
                    }
                    if (p2 instanceof ac1) {
                        tracker.e((ac1) p2);
                    }
                    if (p2 instanceof bf3) {
                        ((bf3) p2).c();
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    CloseConnectionsState state = (CloseConnectionsState) target;
                    pa0 composer = (pa0) p1;
                    int changed = (Integer) p2;
                    boolean shouldRender = (changed & 3) != 2;
                    int force = changed & 1;
                    wb1 impl = (wb1) composer;
                    if (impl.T(force, shouldRender)) {
                        Integer connectionCount = state.count;
                        // A null state.count leaves count at 0; the same number selects the plural
                        // form and fills the format argument, so count 3 is passed both as the
                        // quantity and as the single argument 3.
                        if (connectionCount != null) {
                            count = connectionCount;
                        }
                        sl4.b(a22.n(R.plurals.monitor_connections_close_all_message, count, new Object[]{count}, impl),
                                null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
                    } else {
                        impl.W();
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    dk4 content = (dk4) target;
                    pa0 composer = (pa0) p1;
                    ((Integer) p2).getClass();
                    vl0.l(content, composer, j12.D(1));
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    ConfigSummary content = (ConfigSummary) target;
                    pa0 composer = (pa0) p1;
                    ((Integer) p2).getClass();
                    // Passes j12.D(9) where the other forwarding branches pass j12.D(1); p2 is
                    // only type-checked here too.
                    HomeUiKt.configurationSummary(content, composer, j12.D(9));
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    UsageSummary content = (UsageSummary) target;
                    pa0 composer = (pa0) p1;
                    ((Integer) p2).getClass();
                    HomeUiKt.trafficDetails(content, composer, j12.D(1));
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    gt dialog = (gt) target;
                    pa0 composer = (pa0) p1;
                    int changed = (Integer) p2;
                    boolean shouldRender = (changed & 3) != 2;
                    int force = changed & 1;
                    wb1 impl = (wb1) composer;
                    if (impl.T(force, shouldRender)) {
                        String description = p42.u(R.string.m3c_dialog, impl);
                        jk2 outer = (jk2) dialog.g;
                        ly2 dialogDefaults = c4.a;
                        jk2 sized = q44.l(outer, 280.0F, 0.0F, 560.0F, 10);
                        // The na object holding description is rebuilt when impl.g(description)
                        // returns true or O() gives the sentinel; otherwise the stored one is
                        // used.
                        boolean descriptionChanged = impl.g(description);
                        Object remembered = impl.O();
                        if (descriptionChanged || remembered == empty) {
                            remembered = new na(4, description);
                            impl.l0(remembered);
                        }
                        jk2 combined = sized.Q(tx3.a(modifier, false, (ya1) remembered));
                        c52 boxPolicy = hx.c(g4.g, true);
                        int keyHash = Long.hashCode(impl.T);
                        l23 locals = impl.m();
                        jk2 materialized = de3.I(impl, combined);
                        da0.c.getClass();
                        impl.f0();
                        if (impl.S) {
                            impl.l(nodeFactory);
                        } else {
                            impl.o0();
                        }
                        d02.R(impl, g4.F, boxPolicy);
                        d02.R(impl, g4.E, locals);
                        Integer hashKey = keyHash;
                        d02.R(impl, g4.G, hashKey);
                        d02.O(impl);
                        d02.R(impl, g4.D, materialized);
                        ((d90) dialog.i).h(impl, 0);
                        // This branch opens no c0 group, so this single r(true) closes the node
                        // opened by f0 once dialog.i content has run.
                        impl.r(true);
                    } else {
                        impl.W();
                    }
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    dq2 bar = (dq2) target;
                    pa0 composer = (pa0) p1;
                    int changed = (Integer) p2;
                    boolean shouldRender = (changed & 3) != 2;
                    int force = changed & 1;
                    wb1 impl = (wb1) composer;
                    if (impl.T(force, shouldRender)) {
                        jk2 base = tx3.a(q44.b(e24.V(q44.c(modifier, 1.0F), (nz4) bar.c), 0.0F, cq2.a, 1), false,
                                new vr3(11));
                        // Children get an ll arrangement with spacing cq2.b and p11(2), the same
                        // construction case 1 uses with a literal 4.
                        float spacing = cq2.b;
                        p11 align = new p11(2);
                        ll arrangement = new ll(spacing, true, align);
                        wu alignment = g4.q;
                        d90 content = (d90) bar.d;
                        dq3 measurePolicy = cq3.a(arrangement, alignment, impl, 54);
                        int keyHash = Long.hashCode(impl.T);
                        l23 locals = impl.m();
                        jk2 materialized = de3.I(impl, base);
                        da0.c.getClass();
                        impl.f0();
                        if (impl.S) {
                            impl.l(nodeFactory);
                        } else {
                            impl.o0();
                        }
                        d02.R(impl, g4.F, measurePolicy);
                        d02.R(impl, g4.E, locals);
                        Integer hashKey = keyHash;
                        d02.R(impl, g4.G, hashKey);
                        d02.O(impl);
                        d02.R(impl, g4.D, materialized);
                        // Passes the shared fq3.a scope and flags 6 to content.g, as case 20 does.
                        content.g(rowScope, impl, 6);
                        impl.r(true);
                    } else {
                        impl.W();
                    }
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    e44 row = (e44) target;
                    pa0 composer = (pa0) p1;
                    int changed = (Integer) p2;
                    int shouldRender = (changed & 3) != 2 ? 1 : count;
                    int force = changed & 1;
                    wb1 impl = (wb1) composer;
                    if (impl.T(force, shouldRender != 0)) {
                        wu alignment = g4.q;
                        db1 content = row.f;
                        dq3 measurePolicy = cq3.a(nl.b, alignment, impl, 54);
                        int keyHash = Long.hashCode(impl.T);
                        l23 locals = impl.m();
                        jk2 materialized = de3.I(impl, modifier);
                        da0.c.getClass();
                        impl.f0();
                        if (impl.S) {
                            impl.l(nodeFactory);
                        } else {
                            impl.o0();
                        }
                        d02.R(impl, g4.F, measurePolicy);
                        d02.R(impl, g4.E, locals);
                        Integer hashKey = keyHash;
                        d02.R(impl, g4.G, hashKey);
                        d02.O(impl);
                        d02.R(impl, g4.D, materialized);
                        content.g(rowScope, impl, 6);
                        impl.r(true);
                    } else {
                        impl.W();
                    }
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    xg4 holder = (xg4) target;
                    pa0 composer = (pa0) p1;
                    ((Integer) p2).getClass();
                    wb1 impl = (wb1) composer;
                    // c0 and r(false) bracket the read of holder.b, and the string itself is
                    // returned instead of Unit.
                    impl.c0(666084174);
                    String text = holder.b;
                    impl.r(false);
                    return text;
                }
            case 22:
                {
                    iq0 content = (iq0) target;
                    pa0 composer = (pa0) p1;
                    ((Integer) p2).getClass();
                    content.a(j12.D(1), composer);
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    pa0 composer = (pa0) p1;
                    int changed = (Integer) p2;
                    boolean shouldRender = (changed & 3) != 2;
                    int force = changed & 1;
                    wb1 impl = (wb1) composer;
                    if (impl.T(force, shouldRender)) {
                        // target reaches sz3.m.g uncast, so this branch accepts any object, unlike
                        // the branches that cast it first.
                        sz3.m.g(target, impl, 0);
                    } else {
                        impl.W();
                    }
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    dj1 content = (dj1) target;
                    pa0 composer = (pa0) p1;
                    ((Integer) p2).getClass();
                    content.a(j12.D(1), composer);
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    kh4 handler = (kh4) target;
                    z43 change = (z43) p1;
                    // Only the a field of the eu2 reaches handler.e; p1 is cast to z43 but not
                    // passed on.
                    handler.e(((eu2) p2).a);
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    MainActivity activity = (MainActivity) target;
                    pa0 composer = (pa0) p1;
                    int changed = (Integer) p2;
                    int stability = MainActivity.$stable;
                    int shouldRender = (changed & 3) != 2 ? 1 : count;
                    int force = changed & 1;
                    wb1 impl = (wb1) composer;
                    if (impl.T(force, shouldRender != 0)) {
                        WeakHashMap insetsCache = w05.w;
                        // The g and b values of t42.p(impl) are combined in a dv4 and turned into
                        // insets by sz3.s before MainScreen.content receives them.
                        qg firstInsets = t42.p(impl).g;
                        qg secondInsets = t42.p(impl).b;
                        sk1 insets = sz3.s(new dv4(firstInsets, secondInsets), impl);
                        LauncherSet scanner = activity.launcherSet;
                        // Each of the five activity holders gets its own stored function
                        // reference, rebuilt only when impl.i on that holder returns true or O()
                        // returns the sentinel; otherwise the same reference object is handed to
                        // MainScreen.content again.
                        boolean scannerChanged = impl.i(scanner);
                        Object scanRef = impl.O();
                        if (scannerChanged || scanRef == empty) {
                            scanRef = new FunctionRef1(1, scanner, LauncherSet.class, "scan",
                                    "scan(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 26);
                            impl.l0(scanRef);
                        }
                        ya1 onScan = (ya1) (ob1) scanRef;
                        ViewStateHolder firstPicker = activity.viewStateHolder;
                        boolean firstPickerChanged = impl.i(firstPicker);
                        Object firstPickRef = impl.O();
                        if (firstPickerChanged || firstPickRef == empty) {
                            firstPickRef = new FunctionRef1(1, firstPicker, ViewStateHolder.class, "pick",
                                    "pick(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 27);
                            impl.l0(firstPickRef);
                        }
                        ya1 onFirstPick = (ya1) (ob1) firstPickRef;
                        ViewStateHolder secondPicker = activity.secondViewStateHolder;
                        boolean secondPickerChanged = impl.i(secondPicker);
                        Object secondPickRef = impl.O();
                        if (secondPickerChanged || secondPickRef == empty) {
                            secondPickRef = new FunctionRef1(1, secondPicker, ViewStateHolder.class, "pick",
                                    "pick(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 28);
                            impl.l0(secondPickRef);
                        }
                        ya1 onSecondPick = (ya1) (ob1) secondPickRef;
                        NavigationHolder creator = activity.navigationHolder;
                        boolean creatorChanged = impl.i(creator);
                        Object createRef = impl.O();
                        if (creatorChanged || createRef == empty) {
                            createRef = new FunctionRef2(2, creator, NavigationHolder.class, "create",
                                    "create(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0,
                                    3);
                            impl.l0(createRef);
                        }
                        cb1 onCreate = (cb1) (ob1) createRef;
                        BackHandler requester = activity.backHandler;
                        boolean requesterChanged = impl.i(requester);
                        Object requestRef = impl.O();
                        if (requesterChanged || requestRef == empty) {
                            requestRef = new FunctionRef2(2, requester, BackHandler.class, "request",
                                    "request(Landroid/content/Intent;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                                    0, 4);
                            impl.l0(requestRef);
                        }
                        MainScreen.content(insets, onScan, onFirstPick, onSecondPick, onCreate,
                                (cb1) (ob1) requestRef, impl, 0);
                    } else {
                        impl.W();
                    }
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    ConfigurationCard card = (ConfigurationCard) target;
                    pa0 composer = (pa0) p1;
                    int changed = (Integer) p2;
                    boolean shouldRender = (changed & 3) != 2;
                    int force = changed & 1;
                    wb1 impl = (wb1) composer;
                    if (impl.T(force, shouldRender)) {
                        // Builds two nested nodes: an outer one from cq3.a with nl.a and flags 48,
                        // and an inner one from j70.a whose modifier is the weight is1(1.0, true);
                        // each f0 is matched by an r(true), the inner after the two texts and the
                        // outer after the trailing fg1.a icon.
                        jk2 padded = ls4.J(modifier, 16.0F, 12.0F);
                        wu alignment = g4.q;
                        dq3 rowPolicy = cq3.a(nl.a, alignment, impl, 48);
                        int keyHash = Long.hashCode(impl.T);
                        l23 locals = impl.m();
                        jk2 materialized = de3.I(impl, padded);
                        da0.c.getClass();
                        impl.f0();
                        if (impl.S) {
                            impl.l(nodeFactory);
                        } else {
                            impl.o0();
                        }
                        // The four g4 keys are kept in locals so the inner node reuses them; there
                        // uw2.u stands in for the key-hash write and d02.O call used for the outer
                        // node.
                        k90 setMeasurePolicy = g4.F;
                        d02.R(impl, setMeasurePolicy, rowPolicy);
                        k90 setLocals = g4.E;
                        d02.R(impl, setLocals, locals);
                        Integer hashKey = keyHash;
                        k90 setKeyHash = g4.G;
                        d02.R(impl, setKeyHash, hashKey);
                        d02.O(impl);
                        k90 setModifier = g4.D;
                        d02.R(impl, setModifier, materialized);
                        gh1 leadingIcon = in.s0;
                        cw0 theme = n42.b;
                        fg1.a(leadingIcon, null, null, ((j42) impl.k(theme)).a.a, impl, 48, 4);
                        t42.l(impl, q44.m(modifier, 14.0F));
                        is1 weight = new is1(1.0F, true);
                        k70 columnPolicy = j70.a(nl.c, g4.s, impl, 0);
                        int columnKeyHash = Long.hashCode(impl.T);
                        l23 columnLocals = impl.m();
                        jk2 columnModifier = de3.I(impl, weight);
                        impl.f0();
                        if (impl.S) {
                            impl.l(nodeFactory);
                        } else {
                            impl.o0();
                        }
                        d02.R(impl, setMeasurePolicy, columnPolicy);
                        d02.R(impl, setLocals, columnLocals);
                        uw2.u(columnKeyHash, impl, setKeyHash, impl);
                        d02.R(impl, setModifier, columnModifier);
                        sl4.b(a22.t(R.string.mihomo_configuration_properties, impl), null, 0L, 0L, null, 0L, null, 0L,
                                0, false, 0, 0, ((j42) impl.k(theme)).b.h, impl, 0, 0, 131070);
                        // c0 with a fixed key and r(false) bracket the choice of title text.
                        impl.c0(-2055542326);
                        // toString throws NullPointerException if configuration().name is null.
                        String name = card.configuration().name.toString();
                        // Fall back to the default name when the configuration has none
                        String title = x94.s0(name) ? a22.t(R.string.mihomo_configuration_name, impl) : name;
                        impl.r(false);
                        ym4 titleStyle = ((j42) impl.k(theme)).b.k;
                        sl4.b(title, null, ((j42) impl.k(theme)).a.s, 0L, null, 0L, null, 0L, 0, false, 1, 0,
                                titleStyle, impl, 0, 24576, 114682);
                        impl.r(true);
                        fg1.a(hn.e, null, null, 0L, impl, 48, 12);
                        impl.r(true);
                    } else {
                        impl.W();
                    }
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    StatusKind status = (StatusKind) target;
                    pa0 composer = (pa0) p1;
                    int changed = (Integer) p2;
                    int shouldRender = (changed & 3) != 2 ? 1 : count;
                    int force = changed & 1;
                    wb1 impl = (wb1) composer;
                    if (impl.T(force, shouldRender != 0)) {
                        // Maps ordinals 0 to 4 to in.z, in.y0, in.p0, in.p and in.v; any other
                        // ordinal calls p11.d() and returns null instead of Unit.
                        int ordinal = status.ordinal();
                        gh1 icon;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        if (ordinal != 4) {
                                            p11.d();
                                            return null;
                                        }
                                        icon = in.v;
                                    } else {
                                        icon = in.p;
                                    }
                                } else {
                                    icon = in.p0;
                                }
                            } else {
                                icon = in.y0;
                            }
                        } else {
                            icon = in.z;
                        }
                        fg1.a(icon, null, null, 0L, impl, 48, 12);
                    } else {
                        impl.W();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Reached for every kind outside 0 to 28; forwards content to t42.c with
                    // j12.D(1), checking p2 only for type.
                    ud2 content = (ud2) target;
                    pa0 composer = (pa0) p1;
                    ((Integer) p2).getClass();
                    t42.c(content, composer, j12.D(1));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * kind picks the branch of h, and target must have the type that branch casts to.
     */
    public LambdaDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Behaves as the two-argument constructor; the first int is not stored.
     */
    public LambdaDispatcher(int ignored, int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
