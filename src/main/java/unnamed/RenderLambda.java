/*
 * Implements ix1's three-argument d method as one dispatcher: the final kind byte, fixed at
 * construction, picks one of thirty bodies, and the first and second fields carry the captured
 * values that each body casts back to its own types. Most bodies take a scope, a composer cast to
 * by1 and an int of change bits. They test those bits through composer.U, then either build output
 * through helper calls or call composer.X. Kinds 18 to 28 delegate to the private methods. Kind 6
 * measures and places a child instead of drawing, and kind 21 stores a d13 into a state holder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.asterisk.zcc.ameta.R;

/**
 * Composable lambda bodies held by one class; {@code kind} selects which body runs.
 */
public final class RenderLambda implements ix1 {

    /**
     * Selects the body that d runs. Values 0 to 17 are inline cases and 18 to 28 go to the private
     * methods. Every other value, including negative bytes, falls to the default case. It is final
     * and set only by a constructor, so one instance always runs the same body.
     */
    public final byte kind;

    /**
     * Second captured value. Its real type depends on kind and is restored by a cast inside the
     * chosen body. A value of the wrong type for a kind therefore fails with ClassCastException
     * only when d actually runs that body, not at construction.
     */
    public final Object second;

    /**
     * First captured value, paired with second. For example, kind 1 casts it to cp3 and reads a
     * b32 from it, while kind 21 casts it to gk4 and copies its g field into the d13 it builds.
     */
    public final Object first;

    /**
     * Fixes kind at 20, so an instance built here always runs renderSwitchToggle. That method
     * reads second as the al0 content and first as the l63 item handed to it.
     */
    public RenderLambda(al0 second, l63 first) {
        kind = 20;
        this.second = second;
        this.first = first;
    }

    // renderStatusIcon
    private final Object renderStatusIcon(Object p0, Object p1, Object p2) {
        // Chooses output by the xm2 held in first. When zb2.J(status, vm2.a) is true it calls
        // fb4.a. A um2 status gives an icon button wired to onClick. A wm2 status gives nothing.
        // Any other status ends in ln3.C. Each branch opens composer.d0 with its own integer key
        // and closes with composer.r(false), so even the empty branches emit a matching pair.
        xm2 status = (xm2) this.first;
        sw1 onClick = (sw1) this.second;
        ay4 scope = (ay4) p0;
        rm0 composerParam = (rm0) p1;
        int changed = (Integer) p2;
        // getClass() throws NullPointerException when the scope argument is null, so a null scope
        // fails here before any output is built.
        scope.getClass();
        // Worked values: changed = 16 has 16 & 0x11 = 16, so active is false. Changed = 17 gives
        // 17, and changed = 0 gives 0, and both make active true. The low bit is also passed on
        // separately as forceFlag.
        boolean active = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        by1 composer = (by1) composerParam;
        // The body runs only when composer.U(forceFlag, active) returns true. Otherwise the else
        // branch calls composer.X() and nothing in the body is emitted for this pass.
        if (composer.U(forceFlag, active)) {
            if (zb2.J(status, vm2.a)) {
                composer.d0(297853642);
                fb4.a(e80.H(aj3.g, 10.0F), 0L, 2.5F, 0, 0.0F, composer, 390, 58);
                composer.r(false);
            } else if (status instanceof um2) {
                composer.d0(297859661);
                // The icon content lives in the static y96.j. The first call that finds it null
                // wraps a gl0 of kind 4 in an al0 and stores it. Every later call reuses that same
                // al0 instead of building a new one.
                al0 icon = y96.j;
                if (icon == null) {
                    gl0 iconBody = new gl0((byte) 4);
                    icon = y96.j = new al0(-435841794, false, iconBody);
                }
                kj6.n(onClick, null, false, null, null, null, icon, composer, 805306368, 510);
                composer.r(false);
            } else {
                // A status that matched none of vm2.a, um2 or wm2 reaches ln3.C(status). If that
                // call returns, throw null raises a NullPointerException, so this method never
                // returns a96.a for such a status.
                if (!(status instanceof wm2)) {
                    composer.d0(297851913);
                    composer.r(false);
                    ln3.C(status);
                    throw null;
                }
                composer.d0(297864640);
                composer.r(false);
            }
        } else {
            composer.X();
        }
        // Every drawing body returns the shared a96.a value whether or not it emitted anything.
        return a96.a;
    }

    // renderFileSelector
    private final Object renderFileSelector(Object p0, Object p1, Object p2) {
        // Reads the current xm2 from the status holder on each active pass. It hands that value to
        // f36.m together with a retry callback that captures the z14 from second.
        bl5 status = (cp3) this.first;
        z14 file = (z14) this.second;
        jj2 scope = (jj2) p0;
        rm0 composerParam = (rm0) p1;
        int changed = (Integer) p2;
        scope.getClass();
        boolean active = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        by1 composer = (by1) composerParam;
        if (composer.U(forceFlag, active)) {
            xm2 value = (xm2) status.getValue();
            // The callback comes from composer.P(). A new zm2 around file is built and passed to
            // composer.m0 only when P returns the pm0.a sentinel. While P returns anything else,
            // the existing callback is used as is, even if file differs.
            Object onRetry = composer.P();
            if (onRetry == pm0.a) {
                onRetry = new zm2(file, (byte) 0);
                composer.m0(onRetry);
            }
            f36.m(value, (sw1) onRetry, composer, 48);
        } else {
            composer.X();
        }
        return a96.a;
    }

    // renderSwitchToggle
    private final Object renderSwitchToggle(Object p0, Object p1, Object p2) {
        // Forwards item to the content lambda through content.s with Boolean.TRUE as its second
        // argument and 432 as its flags. It adds no layout of its own.
        al0 content = (al0) this.second;
        l63 item = (l63) this.first;
        jj2 scope = (jj2) p0;
        rm0 composerParam = (rm0) p1;
        int changed = (Integer) p2;
        scope.getClass();
        boolean active = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        by1 composer = (by1) composerParam;
        if (composer.U(forceFlag, active)) {
            content.s(item, Boolean.TRUE, composer, 432);
        } else {
            composer.X();
        }
        return a96.a;
    }

    // updateDownloadState
    private final Object updateDownloadState(Object p0, Object p1, Object p2) {
        // Not a drawing body. The arguments are an l63 item and two Integer counts, and the result
        // is a new d13 stored through progress.setValue. Example: item.a = 7, downloaded 30, total
        // 100 and request.g = 2 give d13(7, label, 30, 100, 2, q63.Downloading). A null p1 or p2
        // throws NullPointerException while unboxing, before setValue is reached.
        gk4 request = (gk4) this.first;
        cp3 progress = (cp3) this.second;
        l63 item = (l63) p0;
        int downloaded = (Integer) p1;
        int total = (Integer) p2;
        int id = item.a;
        String name = item.b;
        // fall back to the secondary label when the name is blank
        String label = on5.c0(name) ? item.d : name;
        int requestId = request.g;
        progress.setValue(new d13(id, label, downloaded, total, requestId, q63.Downloading));
        return a96.a;
    }

    // renderLabelWithIcon
    private final Object renderLabelWithIcon(Object p0, Object p1, Object p2) {
        // Emits an optional button and then a title. The button part is replaced by an empty keyed
        // group when onNavigate is null. Before testing changed, this body folds a check of the
        // scope into it, unlike the simpler bodies.
        sw1 onNavigate = (sw1) this.first;
        String title = (String) this.second;
        ay4 scope = (ay4) p0;
        rm0 composerParam = (rm0) p1;
        int changed = (Integer) p2;
        scope.getClass();
        // When bits 1 and 2 (mask 6) are both clear, composer.g(scope) picks 4 if true or 2 if
        // false. Example: changed = 16 with g false becomes 18, and 18 & 0x13 = 18, so active is
        // false. With g true it becomes 20, and 20 & 0x13 = 16, so active is true.
        if ((changed & 6) == 0) {
            changed |= ((by1) composerParam).g(scope) ? 4 : 2;
        }
        // Bit 0 is inside the 0x13 mask, so an odd value such as 19 gives 19 & 0x13 = 19. That
        // makes active true regardless of what the scope check added.
        boolean active = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        by1 composer = (by1) composerParam;
        if (composer.U(forceFlag, active)) {
            if (onNavigate != null) {
                composer.d0(-1076232222);
                // The button modifier starts from scope.c(), goes through rg5.c with 24.0F and
                // then rg5.p with 1. The icon comes from the static e80.t, which is built once
                // from gl0 kind 19 like the other cached icons here.
                dj3 buttonModifier = rg5.p(rg5.c(scope.c(), 24.0F), 1);
                al0 icon = e80.t;
                if (icon == null) {
                    gl0 iconBody = new gl0((byte) 19);
                    icon = e80.t = new al0(-825602119, false, iconBody);
                }
                kj6.n(onNavigate, buttonModifier, false, null, null, null, icon, composer, 805306368, 508);
                composer.r(false);
            } else {
                composer.d0(-1075756527);
                composer.r(false);
            }
            // The title modifier is rg5.e(aj3.g, 24.0F, 0.0F, 2) passed through scope.b. Its style
            // is field i of the b part of the mv2 read through composer.k(pv2.b), and sv1.k goes
            // as the sixth argument of hz5.b.
            dj3 titleModifier = scope.b(rg5.e(aj3.g, 24.0F, 0.0F, 2));
            s06 titleStyle = ((mv2) composer.k(pv2.b)).b.i;
            hz5.b(title, titleModifier, 0L, null, 0L, sv1.k, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131004);
        } else {
            composer.X();
        }
        return a96.a;
    }

    // renderRetryButton
    private final Object renderRetryButton(Object p0, Object p1, Object p2) {
        // Passes state.c, the common retry label looked up through fj3.y, and onRetry to wd4.n.
        // Nothing is cached, so the label is looked up again on every active pass.
        ub4 state = (ub4) this.first;
        sw1 onRetry = (sw1) this.second;
        jj2 scope = (jj2) p0;
        rm0 composerParam = (rm0) p1;
        int changed = (Integer) p2;
        scope.getClass();
        boolean active = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        by1 composer = (by1) composerParam;
        if (composer.U(forceFlag, active)) {
            wd4.n(state.c, fj3.y(R.string.common_retry, composer), onRetry, composer, 0, 0);
        } else {
            composer.X();
        }
        return a96.a;
    }

    // renderRuleItems
    private final Object renderRuleItems(Object p0, Object p1, Object p2) {
        // Lays out a column from cj0.a(as4.c_2, c.x) holding one as4.g entry per v83 in group.g,
        // followed by an add button aligned with c.z. The column's setup uses the same sequence of
        // steps as every other layout block in this class.
        g93 group = (g93) this.first;
        sw1 onAdd = (sw1) this.second;
        hj scope = (hj) p0;
        rm0 composerParam = (rm0) p1;
        int changed = (Integer) p2;
        scope.getClass();
        boolean active = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        by1 composer = (by1) composerParam;
        if (composer.U(forceFlag, active)) {
            // The measure policy, local map, key hash and materialized modifier are all computed
            // before composer.g0(). Then composer.T decides between composer.l(ih2.Z) and
            // composer.p0(). The values are applied through ng3.x with c.P, c.O and c.Q, then
            // ng3.t runs, then the modifier is applied with c.N. The closing composer.r(true)
            // after the children pairs with this g0.
            dj0 columnPolicy = cj0.a(as4.c_2, c.x, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.U);
            r44 localMap = composer.m();
            dj3 materialized = r02.H(composer, aj3.g);
            fm0.c_2.getClass();
            composer.g0();
            if (composer.T) {
                composer.l(ih2.Z);
            } else {
                composer.p0();
            }
            ng3.x(composer, c.P, columnPolicy);
            ng3.x(composer, c.O, localMap);
            Integer keyHash = compositeKeyHash;
            ng3.x(composer, c.Q, keyHash);
            ng3.t(composer);
            ng3.x(composer, c.N, materialized);
            composer.d0(1507618865);
            // rules.size() is read once before the loop and entries are fetched by index. An empty
            // list emits no entries, but the keyed d0 group around the loop is still opened and
            // closed.
            ArrayList rules = group.g;
            int size = rules.size();
            int index = 0;
            while (index < size) {
                Object rule = rules.get(index);
                index++;
                // Each element is cast to v83, so an element of any other type stops the loop with
                // ClassCastException.
                as4.g((v83) rule, composer, 0);
            }
            composer.r(false);
            x40 endAlignment = c.z;
            o32 alignModifier = new o32(endAlignment);
            // The add icon is kept in the static ht1.k. It is built from gl0 kind 20 the first
            // time it is found null and reused afterwards.
            al0 icon = ht1.k;
            if (icon == null) {
                gl0 iconBody = new gl0((byte) 20);
                icon = ht1.k = new al0(-1307633604, false, iconBody);
            }
            kj6.n(onAdd, alignModifier, false, null, null, null, icon, composer, 805306368, 508);
            // Closes the column opened by g0. The loop's d0 group was already closed by the
            // r(false) above, so the two pairs nest rather than overlap.
            composer.r(true);
        } else {
            composer.X();
        }
        return a96.a;
    }

    // renderProgressDetail
    private final Object renderProgressDetail(Object p0, Object p1, Object p2) {
        // Reads the current je4 from the cp3 in second on each active pass. It passes that value
        // with the dx1 from first to z95.g, with null as the third argument.
        dx1 onAction = (dx1) this.first;
        bl5 state = (cp3) this.second;
        ej0 scope = (ej0) p0;
        rm0 composerParam = (rm0) p1;
        int changed = (Integer) p2;
        scope.getClass();
        boolean active = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        by1 composer = (by1) composerParam;
        if (composer.U(forceFlag, active)) {
            z95.g((je4) state.getValue(), onAction, null, composer, 0);
        } else {
            composer.X();
        }
        return a96.a;
    }

    // renderProviderError
    private final Object renderProviderError(Object p0, Object p1, Object p2) {
        // The shown message is the provider runtime error resource formatted with two arguments:
        // the unavailable text and then error. For example, error "timeout" yields args
        // [unavailable text, "timeout"]. The message goes to wd4.n with the retry label and the
        // zm2 held in second.
        String error = (String) this.first;
        zm2 onRetry = (zm2) this.second;
        jj2 scope = (jj2) p0;
        rm0 composerParam = (rm0) p1;
        int changed = (Integer) p2;
        scope.getClass();
        boolean active = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        by1 composer = (by1) composerParam;
        if (composer.U(forceFlag, active)) {
            wd4.n(fj3.z(R.string.mihomo_provider_runtime_error,
                    new Object[] { fj3.y(R.string.mihomo_provider_runtime_unavailable, composer), error }, composer),
                    fj3.y(R.string.common_retry, composer), onRetry, composer, 0, 0);
        } else {
            composer.X();
        }
        return a96.a;
    }

    // renderRuleOptions
    private final Object renderRuleOptions(Object p0, Object p1, Object p2) {
        // Builds a column of two kt5.A switch rows keyed "src" and "no-resolve", bound to srcState
        // and noResolveState. Each row's callback is an o53 around its own holder, kind 16 or 17.
        // It is created only when composer.P() yields the sentinel.
        cp3 srcState = (cp3) this.first;
        cp3 noResolveState = (cp3) this.second;
        hj scope = (hj) p0;
        rm0 composerParam = (rm0) p1;
        int changed = (Integer) p2;
        scope.getClass();
        boolean active = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        by1 composer = (by1) composerParam;
        if (composer.U(forceFlag, active)) {
            dj0 columnPolicy = cj0.a(as4.c_2, c.x, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.U);
            r44 localMap = composer.m();
            dj3 materialized = r02.H(composer, aj3.g);
            fm0.c_2.getClass();
            composer.g0();
            if (composer.T) {
                composer.l(ih2.Z);
            } else {
                composer.p0();
            }
            ng3.x(composer, c.P, columnPolicy);
            ng3.x(composer, c.O, localMap);
            Integer keyHash = compositeKeyHash;
            ng3.x(composer, c.Q, keyHash);
            ng3.t(composer);
            ng3.x(composer, c.N, materialized);
            String srcSummary = fj3.y(R.string.mihomo_rule_src_summary, composer);
            boolean srcChecked = (Boolean) srcState.getValue();
            Object onSrcChange = composer.P();
            zw empty = pm0.a;
            // The sentinel is read once and used for both callback checks. The checks are
            // independent, so one callback can be rebuilt while the other is reused.
            if (onSrcChange == empty) {
                onSrcChange = new o53(srcState, (byte) 16);
                composer.m0(onSrcChange);
            }
            kt5.A("src", srcSummary, srcChecked, (sw1) onSrcChange, false, composer, 3078, 16);
            String noResolveSummary = fj3.y(R.string.mihomo_rule_no_resolve_summary, composer);
            // "src" implies "no-resolve" and locks it
            boolean noResolveChecked = (Boolean) noResolveState.getValue() || (Boolean) srcState.getValue();
            // Worked values: src true and no-resolve false give checked true and enabled false.
            // Src false and no-resolve true give checked true and enabled true. Both false give
            // unchecked and enabled.
            boolean noResolveEnabled = !(Boolean) srcState.getValue();
            Object onNoResolveChange = composer.P();
            if (onNoResolveChange == empty) {
                onNoResolveChange = new o53(noResolveState, (byte) 17);
                composer.m0(onNoResolveChange);
            }
            kt5.A("no-resolve", noResolveSummary, noResolveChecked, (sw1) onNoResolveChange, noResolveEnabled, composer, 3078, 0);
            composer.r(true);
        } else {
            composer.X();
        }
        return a96.a;
    }

    // renderSnapshotText
    private final Object renderSnapshotText(Object p0, Object p1, Object p2) {
        // When preview is non-null, it passes z95.a a copy callback that refers to editor's
        // snapshotText. When preview is null, only an empty keyed group is opened. The single
        // composer.r(false) after the if closes whichever d0 group ran.
        hy4 preview = (hy4) this.first;
        zx2 editor = (zx2) this.second;
        ay4 scope = (ay4) p0;
        rm0 composerParam = (rm0) p1;
        int changed = (Integer) p2;
        scope.getClass();
        boolean active = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        by1 composer = (by1) composerParam;
        if (composer.U(forceFlag, active)) {
            if (preview != null) {
                composer.d0(-2030362082);
                // This callback is rebuilt both when the slot holds the sentinel and when
                // composer.g(editor) returns true. A changed editor therefore gets a new g7 bound
                // to it rather than the stored one.
                boolean editorChanged = composer.g(editor);
                Object onCopy = composer.P();
                if (editorChanged || onCopy == pm0.a) {
                    // The g7 carries editor as receiver, zx2.class, the name snapshotText and its
                    // JVM descriptor. The descriptor describes a method with no parameters that
                    // returns String.
                    g7 snapshotReference = new g7(0, editor, zx2.class, "snapshotText", "snapshotText()Ljava/lang/String;", 0, (byte) 27);
                    composer.m0(snapshotReference);
                    onCopy = snapshotReference;
                }
                z95.a((sw1) (tx1) onCopy, composer, 0);
            } else {
                composer.d0(1483331989);
            }
            composer.r(false);
        } else {
            composer.X();
        }
        return a96.a;
    }

    /**
     * Entry point reached through ix1. It copies kind, first, second and a few shared constants
     * into locals, then switches on kind. Each body interprets obj1, obj2 and obj3 through its own
     * casts. All bodies return a96.a except kind 6, which returns the value of measureScope.y0.
     */
    @Override
    public final Object d(Object obj1, Object obj2, Object obj3) {
        byte kind = this.kind;
        zw empty = pm0.a;
        kc1 nodeFactory = ih2.Z;
        aj3 modifier = aj3.g;
        // Used by the bodies that fold a scope check into changed. It supplies bit value 4 when
        // the check returns true, while 2 is used when it returns false.
        int changedBit = 4;
        a96 unit = a96.a;
        // The no and yes locals only feed ternaries, and those ternaries give the same result as
        // the plain comparisons used in the other cases.
        boolean no = false;
        Object second = this.second;
        Object first = this.first;
        boolean yes = true;
        switch (kind) {
            case 0:
                {
                    // Builds a box whose modifier is rg5.c_2 extended with an x12 built from
                    // state. Inside it, zb2.k receives ku.a.a(state) and a keyed lambda from cd5.R
                    // that wraps content and scope in an sk1 of kind 19.
                    g22 state = (g22) first;
                    al0 content = (al0) second;
                    yz3 scope = (yz3) obj1;
                    rm0 composerParam = (rm0) obj2;
                    int changed = (Integer) obj3;
                    scope.getClass();
                    if ((changed & 6) == 0) {
                        // The ternary is written in the opposite order to renderLabelWithIcon but
                        // sets the same bits: 2 when composer.g(scope) is false, and changedBit,
                        // which is 4, when it is true.
                        changed |= !((by1) composerParam).g(scope) ? 2 : changedBit;
                    }
                    boolean active = (changed & 0x13) != 18;
                    by1 composer = (by1) composerParam;
                    if (composer.U(changed & 1, active)) {
                        dj3 fillModifier = rg5.c_2;
                        // Calling getClass on fillModifier and on state throws
                        // NullPointerException on a null value before x12 is built.
                        fillModifier.getClass();
                        state.getClass();
                        dj3 boxModifier = fillModifier.U(new x12(state));
                        yv2 boxPolicy = y70.c(c.l, false);
                        int compositeKeyHash = Long.hashCode(composer.U);
                        r44 localMap = composer.m();
                        dj3 materialized = r02.H(composer, boxModifier);
                        fm0.c_2.getClass();
                        composer.g0();
                        if (composer.T) {
                            composer.l(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        ng3.x(composer, c.P, boxPolicy);
                        ng3.x(composer, c.O, localMap);
                        Integer keyHash = compositeKeyHash;
                        ng3.x(composer, c.Q, keyHash);
                        ng3.t(composer);
                        ng3.x(composer, c.N, materialized);
                        zb2.k(ku.a.a(state), cd5.R(-1447563729, new sk1(content, scope, (byte) 19), composer), composer, 56);
                        composer.r(true);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 1:
                {
                    // Builds a row with the today title and a value sized through d00, then an
                    // 8.0F spacer, then a column of accumulated upload and download lines. The
                    // value text is oa5.y applied to field f of the b32 read from totals.
                    bl5 totals = (cp3) first;
                    c32 accumulated = (c32) second;
                    ej0 scope = (ej0) obj1;
                    rm0 composerParam = (rm0) obj2;
                    int changed = (Integer) obj3;
                    scope.getClass();
                    boolean active = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    by1 composer = (by1) composerParam;
                    if (composer.U(forceFlag, active)) {
                        y40 vertical = c.v;
                        zx4 rowPolicy = xx4.a(as4.a, vertical, composer, 48);
                        int compositeKeyHash = Long.hashCode(composer.U);
                        r44 localMap = composer.m();
                        dj3 materialized = r02.H(composer, modifier);
                        fm0.c_2.getClass();
                        composer.g0();
                        if (composer.T) {
                            composer.l(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        // The four setter keys are kept in locals because the column below reuses
                        // them. There, ay3.t(columnKeyHash, composer, setKeyHash, composer) takes
                        // the place of the separate key-hash ng3.x call.
                        ml0 setMeasurePolicy = c.P;
                        ng3.x(composer, setMeasurePolicy, rowPolicy);
                        ml0 setLocalMap = c.O;
                        ng3.x(composer, setLocalMap, localMap);
                        Integer keyHash = compositeKeyHash;
                        ml0 setKeyHash = c.Q;
                        ng3.x(composer, setKeyHash, keyHash);
                        ng3.t(composer);
                        ml0 setModifier = c.N;
                        ng3.x(composer, setModifier, materialized);
                        String title = fj3.y(R.string.home_traffic_today, composer);
                        q32 baseline = m4.a;
                        qg6 baselineModifier = new qg6(baseline);
                        mf1 themeLocal = pv2.b;
                        s06 titleStyle = ((mv2) composer.k(themeLocal)).b.o;
                        hz5.b(title, baselineModifier, ((mv2) composer.k(themeLocal)).a.s, null, 0L, null, 0L, null, 0L, 0, false, 1, 0, titleStyle, composer, 0,
                                27648, 106488);
                        ee3.e(composer, rg5.l(modifier, 6.0F));
                        bk todayText = q11.A(oa5.y(((b32) totals.getValue()).f, null, false, 3), composer);
                        float weight = 1.0F;
                        // With the constant weight 1.0 the guard condition is false and the clamp
                        // leaves 1.0. The yh2 therefore always receives 1.0 with true as its
                        // second argument.
                        if (!(1.0F > 0.0)) {
                            o82.a("invalid weight; must be greater than zero");
                        }
                        dj3 weightModifier = new yh2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
                        q32 valueBaseline = m4.a;
                        dj3 valueModifier = weightModifier.U(new qg6(valueBaseline));
                        // The value style copies field g of the theme's b part and puts bm3.r(22)
                        // into the third argument of s06.a. The large final integer is passed
                        // through unchanged.
                        s06 valueStyle = s06.a(((mv2) composer.k(themeLocal)).b.g, 0L, bm3.r(22), null, null, 0L, 0L, null, 16777149);
                        sv1 fontWeight = sv1.j;
                        long valueColor = ((mv2) composer.k(themeLocal)).a.q;
                        // d00 receives bm3.r(11), bm3.r(22) and bm3.q(0.25) in that order. Its
                        // upper value equals the bm3.r(22) already set in valueStyle.
                        long minTextSize = bm3.r(11);
                        long maxTextSize = bm3.r(22);
                        long stepTextSize = bm3.q(0.25);
                        hz5.c(todayText, valueModifier, valueColor, new d00(minTextSize, maxTextSize, stepTextSize), 0L, fontWeight, 0L, new nt5(6), 0L, 0, false, 1, 0, null, null,
                                valueStyle, composer, 1572864, 27648, 236464);
                        // Closes the row before the spacer is added. The spacer and the column
                        // that follows are therefore emitted outside the row rather than inside
                        // it.
                        composer.r(true);
                        ee3.e(composer, rg5.c(modifier, 8.0F));
                        yp1 fillWidth = rg5.a;
                        dj0 columnPolicy = cj0.a(new xp(4.0F, true, new lm1((byte) 2)), c.x, composer, 6);
                        int columnKeyHash = Long.hashCode(composer.U);
                        r44 columnLocalMap = composer.m();
                        dj3 columnMaterialized = r02.H(composer, fillWidth);
                        composer.g0();
                        if (composer.T) {
                            composer.l(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        ng3.x(composer, setMeasurePolicy, columnPolicy);
                        ng3.x(composer, setLocalMap, columnLocalMap);
                        ay3.t(columnKeyHash, composer, setKeyHash, composer);
                        ng3.x(composer, setModifier, columnMaterialized);
                        String uploadLabel = fj3.y(R.string.home_accumulated_upload, composer);
                        Long upload = accumulated.a;
                        q11.z(uploadLabel, upload != null ? oa5.y(upload.longValue(), null, false, 1) : "\u2014", null, composer, 0);
                        String downloadLabel = fj3.y(R.string.home_accumulated_download, composer);
                        Long download = accumulated.b;
                        q11.z(downloadLabel, download != null ? oa5.y(download.longValue(), null, false, 1) : "\u2014", null, composer, 0);
                        // Closes the column opened by its own g0. Together with the earlier
                        // r(true) this matches both layout blocks of this case.
                        composer.r(true);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 2:
                {
                    // Builds a column centred with c.y and spaced by 12.0F. It holds a 36.0F icon,
                    // a fixed unavailable message, and up to two optional text lines. Each
                    // optional line is emitted only when on5.c0 returns false for its text;
                    // otherwise only an empty keyed group is opened and closed.
                    String detail = (String) first;
                    j83 provider = (j83) second;
                    ej0 scope = (ej0) obj1;
                    rm0 composerParam = (rm0) obj2;
                    int changed = (Integer) obj3;
                    scope.getClass();
                    boolean active = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    by1 composer = (by1) composerParam;
                    if (composer.U(forceFlag, active)) {
                        dj3 paddedModifier = e80.J(rg5.a, 0.0F, 12.0F, 1);
                        x40 centerHorizontally = c.y;
                        dj0 columnPolicy = cj0.a(new xp(12.0F, true, new lm1((byte) 2)), centerHorizontally, composer, 54);
                        int compositeKeyHash = Long.hashCode(composer.U);
                        r44 localMap = composer.m();
                        dj3 materialized = r02.H(composer, paddedModifier);
                        fm0.c_2.getClass();
                        composer.g0();
                        if (composer.T) {
                            composer.l(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        ng3.x(composer, c.P, columnPolicy);
                        ng3.x(composer, c.O, localMap);
                        Integer keyHash = compositeKeyHash;
                        ng3.x(composer, c.Q, keyHash);
                        ng3.t(composer);
                        ng3.x(composer, c.N, materialized);
                        w42.a(mu.A, null, rg5.h(modifier, 36.0F), wd4.F(composer).a, composer, 432, 0);
                        String message = fj3.y(R.string.mihomo_rule_provider_binary_unavailable, composer);
                        s06 messageStyle = wd4.M(composer).j;
                        hz5.b(message, null, wd4.F(composer).s, null, 0L, null, 0L, new nt5(3), 0L, 0, false, 0, 0, messageStyle, composer, 0, 0,
                                130042);
                        if (!on5.c0(detail)) {
                            composer.d0(2038784017);
                            s06 detailStyle = wd4.M(composer).l;
                            hz5.b(detail, null, wd4.F(composer).s, null, 0L, null, 0L, new nt5(3), 0L, 0, false, 0, 0, detailStyle, composer, 0, 0,
                                    130042);
                            composer.r(false);
                        } else {
                            composer.d0(2039057499);
                            composer.r(false);
                        }
                        String providerDetail;
                        if (provider != null) {
                            providerDetail = provider.d;
                        } else {
                            providerDetail = null;
                        }
                        // A null provider and a null provider.d both collapse to "", so on5.c0
                        // never receives null. The two optional lines differ in colour: field s
                        // versus field w of wd4.F(composer).
                        String shownDetail = providerDetail == null ? "" : providerDetail;
                        if (!on5.c0(shownDetail)) {
                            composer.d0(2039192411);
                            s06 detailStyle = wd4.M(composer).l;
                            hz5.b(shownDetail, null, wd4.F(composer).w, null, 0L, null, 0L, new nt5(3), 0L, 0, false, 0, 0, detailStyle, composer, 0,
                                    0, 130042);
                            composer.r(false);
                        } else {
                            composer.d0(2039456283);
                            composer.r(false);
                        }
                        composer.r(true);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 3:
                {
                    // Builds a padded column holding a text field bound to textState, a summary
                    // line, and one line per reported error. importResult.a supplies the count
                    // shown in the hint and importResult.b the error list. The field's error flag
                    // is true whenever that list is non-empty.
                    oc3 importResult = (oc3) first;
                    cp3 textState = (cp3) second;
                    ej0 scope = (ej0) obj1;
                    rm0 composerParam = (rm0) obj2;
                    int changed = (Integer) obj3;
                    scope.getClass();
                    boolean active = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    by1 composer = (by1) composerParam;
                    if (composer.U(forceFlag, active)) {
                        yp1 fillWidth = rg5.a;
                        // Horizontal padding of 24.0F comes from e80.J, and e80.L adds 24.0F in
                        // its fourth slot with 7 as the last argument. This is applied after the
                        // ht1.T wrapping of the full-width modifier.
                        dj3 columnModifier = e80.L(e80.J(ht1.T(fillWidth, ht1.Q(composer), true, true), 24.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 24.0F,
                                7);
                        dj0 columnPolicy = cj0.a(new xp(8.0F, true, new lm1((byte) 2)), c.x, composer, 6);
                        int compositeKeyHash = Long.hashCode(composer.U);
                        r44 localMap = composer.m();
                        dj3 materialized = r02.H(composer, columnModifier);
                        fm0.c_2.getClass();
                        composer.g0();
                        if (composer.T) {
                            composer.l(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        ng3.x(composer, c.P, columnPolicy);
                        ng3.x(composer, c.O, localMap);
                        Integer keyHash = compositeKeyHash;
                        ng3.x(composer, c.Q, keyHash);
                        ng3.t(composer);
                        ng3.x(composer, c.N, materialized);
                        String value = (String) textState.getValue();
                        mf1 themeLocal = pv2.b;
                        s06 fieldStyle = s06.a(((mv2) composer.k(themeLocal)).b.k, 0L, 0L, null, bv1.d, 0L, 0L, null, 16777183);
                        ArrayList errors = importResult.b;
                        boolean hasErrors = !errors.isEmpty();
                        boolean stateChanged = composer.g(textState);
                        Object onValueChange = composer.P();
                        // The value-change callback is a z23 of kind 9 around textState. It is
                        // rebuilt when composer.g(textState) is true or when the slot still holds
                        // the sentinel.
                        if (stateChanged || onValueChange == empty) {
                            onValueChange = new z23(textState, (byte) 9);
                            composer.m0(onValueChange);
                        }
                        dx1 onChange = (dx1) onValueChange;
                        // Label and placeholder contents are kept in the statics zb2.B and zb2.C.
                        // They are built once from jl0 kinds 24 and 25 when found null, then
                        // reused.
                        al0 label = zb2.B;
                        if (label == null) {
                            jl0 labelBody = new jl0((byte) 24);
                            label = zb2.B = new al0(-1489240690, false, labelBody);
                        }
                        al0 placeholder = zb2.C;
                        if (placeholder == null) {
                            jl0 placeholderBody = new jl0((byte) 25);
                            placeholder = zb2.C = new al0(-2056152723, false, placeholderBody);
                        }
                        kj6.c(value, onChange, fillWidth, label, placeholder, null, hasErrors, fieldStyle, null, 6, 12, null, composer, 805334400, 6, 2336);
                        String summary;
                        // Example: 12 parsed items and no errors give the hint resource formatted
                        // with 12, drawn in colour field s. Three errors give the errors resource
                        // formatted with 3, drawn in colour field w.
                        if (errors.isEmpty()) {
                            composer.d0(422297547);
                            summary = fj3.z(R.string.mihomo_rule_import_hint, new Object[]{importResult.a.size()}, composer);
                            composer.r(false);
                        } else {
                            composer.d0(422409736);
                            summary = fj3.z(R.string.mihomo_rule_import_errors, new Object[]{errors.size()}, composer);
                            composer.r(false);
                        }
                        s06 summaryStyle = ((mv2) composer.k(themeLocal)).b.l;
                        long summaryColor;
                        if (errors.isEmpty()) {
                            composer.d0(422632068);
                            summaryColor = ((mv2) composer.k(themeLocal)).a.s;
                            composer.r(false);
                        } else {
                            composer.d0(422719023);
                            summaryColor = ((mv2) composer.k(themeLocal)).a.w;
                            composer.r(false);
                        }
                        hz5.b(summary, null, summaryColor, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, summaryStyle, composer, 0, 0, 131066);
                        // All error lines share this one d0 group, closed by the first r(false)
                        // after the loop. The final r(true) then closes the column.
                        composer.d0(1676208877);
                        // show at most the first five errors
                        Iterator iterator = kh0.d1(errors, 5).iterator();
                        while (iterator.hasNext()) {
                            Object[] formatArgs = new Object[2];
                            // Each entry is an i14 whose g is unboxed through Number.intValue and
                            // whose h is cast to pc3. kt5.k0 turns h into text, and both values
                            // fill a fresh two-element argument array for the error-line resource.
                            i14 entry = (i14) iterator.next();
                            int lineNumber = ((Number) entry.g).intValue();
                            pc3 error = (pc3) entry.h;
                            formatArgs[0] = lineNumber;
                            formatArgs[1] = kt5.k0(error, composer);
                            String errorLine = fj3.z(R.string.mihomo_rule_import_error_line, formatArgs, composer);
                            mf1 errorThemeLocal = pv2.b;
                            s06 errorStyle = ((mv2) composer.k(errorThemeLocal)).b.l;
                            hz5.b(errorLine, null, ((mv2) composer.k(errorThemeLocal)).a.w, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, errorStyle, composer,
                                    0, 0, 131066);
                        }
                        composer.r(false);
                        composer.r(true);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 4:
                {
                    // Builds a row of two weighted xy4.d cells separated by wd4.u: the number of
                    // entries in rules.a and the hits total. For example, 40 entries show "40". A
                    // null hits passes null as the second cell's value rather than a string.
                    yl3 rules = (yl3) first;
                    Long hits = (Long) second;
                    ej0 scope = (ej0) obj1;
                    rm0 composerParam = (rm0) obj2;
                    int changed = (Integer) obj3;
                    scope.getClass();
                    boolean active = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    by1 composer = (by1) composerParam;
                    if (composer.U(forceFlag, active)) {
                        dj3 rowModifier = bv2.N(rg5.a, tb2.Min);
                        zx4 rowPolicy = xx4.a(new xp(12.0F, true, new lm1((byte) 2)), c.u, composer, 6);
                        int compositeKeyHash = Long.hashCode(composer.U);
                        r44 localMap = composer.m();
                        dj3 materialized = r02.H(composer, rowModifier);
                        fm0.c_2.getClass();
                        composer.g0();
                        if (composer.T) {
                            composer.l(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        ng3.x(composer, c.P, rowPolicy);
                        ng3.x(composer, c.O, localMap);
                        Integer keyHash = compositeKeyHash;
                        ng3.x(composer, c.Q, keyHash);
                        ng3.t(composer);
                        ng3.x(composer, c.N, materialized);
                        String totalLabel = fj3.y(R.string.monitor_rules_total, composer);
                        String totalValue = String.valueOf(rules.a.size());
                        float weight = 1.0F;
                        if (!(1.0F > 0.0)) {
                            o82.a("invalid weight; must be greater than zero");
                        }
                        // The first cell builds its yh2 from the literal 1.0F and the second from
                        // weight. Both evaluate to 1.0, so the two cells get equal weight.
                        xy4.d(totalLabel, totalValue, new yh2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), composer, 0);
                        wd4.u(0.0F, 6, 0L, composer, e80.J(rg5.b, 0.0F, 10.0F, 1));
                        String hitsLabel = fj3.y(R.string.monitor_rules_hits_total, composer);
                        String hitsValue = hits != null ? String.valueOf(hits.longValue()) : null;
                        if (!(1.0F > 0.0)) {
                            o82.a("invalid weight; must be greater than zero");
                        }
                        xy4.d(hitsLabel, hitsValue, new yh2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), composer, 0);
                        composer.r(true);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 5:
                {
                    // Passes content to zb2.k together with on0.i.a(dialogState). The jt1 scope is
                    // not folded into changed here, so only the 0x11 test decides whether the body
                    // runs.
                    qg2 dialogState = (qg2) first;
                    al0 content = (al0) second;
                    jt1 scope = (jt1) obj1;
                    rm0 composerParam = (rm0) obj2;
                    int changed = (Integer) obj3;
                    boolean active = (changed & 0x11) != 16 ? true : no;
                    int forceFlag = changed & 1;
                    by1 composer = (by1) composerParam;
                    if (composer.U(forceFlag, active)) {
                        zb2.k(on0.i.a(dialogState), content, composer, 8);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 6:
                {
                    // A measure body rather than a drawing one. obj2 is measured with the ou0
                    // constraints from obj3 to get a placeable, and the reported size is either
                    // the placeable's dimensions or zero. The j0 placement always wraps the
                    // placeable, even when the reported size is zero.
                    dx1 isVisible = (dx1) first;
                    f56 state = (f56) second;
                    cw2 measureScope = (cw2) obj1;
                    s54 placeable = ((tv2) obj2).d(((ou0) obj3).a);
                    long size;
                    // collapse to zero size while looking ahead and the state is hidden
                    if (measureScope.D() && !(Boolean) isVisible.h(state.c.getValue())) {
                        size = 0L;
                    } else {
                        // Packs placeable.g into the high 32 bits and placeable.h into the low 32
                        // bits. The mask keeps a negative int in h from filling the high half
                        // through sign extension. Example: g = 100 and h = 50 give width 100 and
                        // height 50 after unpacking.
                        size = (long) placeable.g << 32 | placeable.h & 0xffffffffL;
                    }
                    // Unpacks with a shift and a mask. For the zero case both width and height
                    // come out as 0.
                    int width = (int) (size >> 32);
                    int height = (int) (size & 0xffffffffL);
                    j0 placement = new j0(placeable, (byte) 2);
                    return measureScope.y0(width, height, sj1.g, placement);
                }
            case 7:
                {
                    // Passes contentPadding from first and listState from second to bo.c, adding
                    // no layout of its own.
                    yz3 contentPadding = (yz3) first;
                    hu2 listState = (hu2) second;
                    ww4 scope = (ww4) obj1;
                    rm0 composerParam = (rm0) obj2;
                    int changed = (Integer) obj3;
                    scope.getClass();
                    boolean active = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    by1 composer = (by1) composerParam;
                    if (composer.U(forceFlag, active)) {
                        bo.c(contentPadding, listState, composer, 0);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 8:
                {
                    // Emits the a62 icon sized 18.0F through rg5.h, an 8.0F spacer from rg5.l, and
                    // then text with default styling.
                    a62 icon = (a62) first;
                    String text = (String) second;
                    ay4 scope = (ay4) obj1;
                    rm0 composerParam = (rm0) obj2;
                    int changed = (Integer) obj3;
                    scope.getClass();
                    boolean active = (changed & 0x11) != 16 ? true : no;
                    int forceFlag = changed & 1;
                    by1 composer = (by1) composerParam;
                    if (composer.U(forceFlag, active)) {
                        w42.a(icon, null, rg5.h(modifier, 18.0F), 0L, composer, 432, 8);
                        ee3.e(composer, rg5.l(modifier, 8.0F));
                        hz5.b(text, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 9:
                {
                    // Calls leading before content, so leading is always emitted first. content
                    // receives scope and changed & 0xe, the bits the scope check set. Example:
                    // changed 20 passes 20 & 0xe = 4.
                    hx1 leading = (hx1) first;
                    al0 content = (al0) second;
                    ay4 scope = (ay4) obj1;
                    rm0 composerParam = (rm0) obj2;
                    int changed = (Integer) obj3;
                    scope.getClass();
                    if ((changed & 6) == 0) {
                        changed |= !((by1) composerParam).g(scope) ? 2 : changedBit;
                    }
                    boolean active = (changed & 0x13) == 18 ? false : yes;
                    int forceFlag = changed & 1;
                    by1 composer = (by1) composerParam;
                    if (composer.U(forceFlag, active)) {
                        leading.f(composer, 0);
                        content.d(scope, composer, changed & 0xe);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 10:
                {
                    // kt5.r gets three callbacks. Two are ys instances of kinds 0 and 1 around
                    // state, and one is a p3 of kind 9 around navigator. Each is rebuilt when
                    // composer.g reports its captured object changed or the slot holds the
                    // sentinel. state.d(), state.f(), state.k() and state.i's value are read again
                    // on each active pass.
                    st state = (st) first;
                    mj5 navigator = (mj5) second;
                    hx1 content = (hx1) obj1;
                    rm0 composerParam = (rm0) obj2;
                    int changed = (Integer) obj3;
                    content.getClass();
                    if ((changed & 6) == 0) {
                        // Here the check uses composer.i(content) rather than composer.g, and its
                        // result decides between bit 4 and bit 2 as in the other cases.
                        changed |= !((by1) composerParam).i(content) ? 2 : changedBit;
                    }
                    boolean active = (changed & 0x13) != 18;
                    int forceFlag = changed & 1;
                    by1 composer = (by1) composerParam;
                    if (composer.U(forceFlag, active)) {
                        boolean primaryEnabled = state.d();
                        boolean primaryActive = state.f();
                        boolean primaryChanged = composer.g(state);
                        Object primaryCallback = composer.P();
                        if (primaryChanged || primaryCallback == empty) {
                            primaryCallback = new ys(state, (byte) 0);
                            composer.m0(primaryCallback);
                        }
                        sw1 onPrimary = (sw1) primaryCallback;
                        boolean secondaryEnabled = state.k();
                        boolean secondaryChanged = composer.g(state);
                        Object secondaryCallback = composer.P();
                        if (secondaryChanged || secondaryCallback == empty) {
                            secondaryCallback = new ys(state, (byte) 1);
                            composer.m0(secondaryCallback);
                        }
                        sw1 onSecondary = (sw1) secondaryCallback;
                        boolean toggled = (Boolean) state.i.getValue();
                        boolean navigatorChanged = composer.g(navigator);
                        Object navigateCallback = composer.P();
                        if (navigatorChanged || navigateCallback == empty) {
                            navigateCallback = new p3(navigator, (byte) 9);
                            composer.m0(navigateCallback);
                        }
                        // Precedence applies the shift before the mask, so changed's bits 1 to 3
                        // move into bits 25 to 27. Example: changed = 4 gives 4 << 24 = 0x4000000,
                        // and masking with 0xe000000 keeps 0x4000000.
                        kt5.r(primaryEnabled, primaryActive, onPrimary, secondaryEnabled, onSecondary, state, toggled, (sw1) navigateCallback, content, composer, changed << 24 & 0xe000000);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 11:
                {
                    // Builds the indicator from scope.b() wrapped by two q70 layers around
                    // modifier. The result is finished with ht1.o and qw4.a, then passed to y70.a
                    // after ku.f adds colour field h of the theme's a part.
                    nt2 indicatorState = (nt2) first;
                    bl5 selection = (cp3) second;
                    b80 scope = (b80) obj1;
                    rm0 composerParam = (rm0) obj2;
                    int changed = (Integer) obj3;
                    scope.getClass();
                    if ((changed & 6) == 0) {
                        changed |= !((by1) composerParam).g(scope) ? 2 : changedBit;
                    }
                    boolean active = (changed & 0x13) != 18;
                    int forceFlag = changed & 1;
                    by1 composer = (by1) composerParam;
                    if (composer.U(forceFlag, active)) {
                        dj3 boxModifier = scope.b();
                        tt selected = (tt) selection.getValue();
                        // The selected tt is read once and given to both q70 wrappers: the bl0
                        // kind 11 one before modifier and the kind 12 one after it. Both wrappers
                        // therefore see the same selection.
                        dj3 indicatorModifier = ht1.o(boxModifier.U(new q70(indicatorState, selected, new bl0((byte) 11))).U(modifier)
                                .U(new q70(indicatorState, selected, new bl0((byte) 12))), qw4.a);
                        y70.a(ku.f(0.0F, 2, ((mv2) composer.k(pv2.b)).a.h, composer, indicatorModifier), composer, 0);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 12:
                {
                    // Calls mq5.a with nd5.b(4, composer), ci0.e(36, composer) and kw2.b. Its
                    // content is a keyed lambda from cd5.R that wraps cardModifier and content in
                    // a y3 of kind 1.
                    dj3 cardModifier = (dj3) first;
                    al0 content = (al0) second;
                    ej0 scope = (ej0) obj1;
                    rm0 composerParam = (rm0) obj2;
                    int changed = (Integer) obj3;
                    scope.getClass();
                    boolean active = (changed & 0x11) != 16 ? true : no;
                    int forceFlag = changed & 1;
                    by1 composer = (by1) composerParam;
                    if (composer.U(forceFlag, active)) {
                        i84 defaults = kw2.a;
                        mq5.a(null, nd5.b(4, composer), ci0.e(36, composer), 0L, 0.0F, kw2.b, null,
                                cd5.R(897656944, new y3(cardModifier, content, (byte) 1), composer), composer, 12582912, 73);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 13:
                {
                    bt0 ruleStats = (bt0) first;
                    bl5 showHits = (cp3) second;
                    ey2 connection = (ey2) obj1;
                    rm0 composerParam = (rm0) obj2;
                    int changed = (Integer) obj3;
                    connection.getClass();
                    if ((changed & 6) == 0) {
                        // Bit 8 chooses the check. When it is clear, composer.g(connection) is
                        // used; when it is set, composer.i(connection) is used. Example: changed =
                        // 8 takes the i branch and then sets 2 or 4 from its result.
                        changed |= ((changed & 8) == 0 ? !((by1) composerParam).g(connection) : !((by1) composerParam).i(connection)) ? 2 : changedBit;
                    }
                    boolean active = (changed & 0x13) == 18 ? false : yes;
                    int forceFlag = changed & 1;
                    by1 composer = (by1) composerParam;
                    if (composer.U(forceFlag, active)) {
                        String rateLabel = fj3.y(R.string.monitor_connections_rate, composer);
                        int connectionChanged = changed & 0xe;
                        cu0.j(rateLabel, y96.K(connection.p, connection.q, composer), composer, 0);
                        List chains = connection.j;
                        String chainText = kh0.Q0(new hv2(chains), " \u2192 ", null, null, null, 62);
                        ig0 ruleStat;
                        Long hitCount;
                        // The assignment inside the condition runs only when showHits is true, so
                        // ruleStats.b is looked up by connection.a only then. A hidden setting and
                        // a missing map entry both leave hitCount null.
                        if ((Boolean) showHits.getValue() && (ruleStat = (ig0) ruleStats.b.get(connection.a)) != null) {
                            hitCount = ruleStat.b;
                        } else {
                            hitCount = null;
                        }
                        cu0.e(connection, chainText, hitCount, composer, connectionChanged);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 14:
                {
                    // Creates an nw0 holder the first time the slot holds the sentinel. The holder
                    // is cleared, filled by builder.h, and then called with style. The ej0 scope
                    // is cast here but not null-checked.
                    dx1 builder = (dx1) first;
                    lw0 style = (lw0) second;
                    ej0 scope = (ej0) obj1;
                    rm0 composerParam = (rm0) obj2;
                    int changed = (Integer) obj3;
                    boolean active = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    by1 composer = (by1) composerParam;
                    if (composer.U(forceFlag, active)) {
                        Object remembered = composer.P();
                        if (remembered == empty) {
                            remembered = new nw0();
                            composer.m0(remembered);
                        }
                        // reuse the remembered holder, refilled on every composition
                        nw0 items = (nw0) remembered;
                        // clear() runs before builder.h, so items.a is empty when the builder
                        // receives the holder on each pass.
                        items.a.clear();
                        builder.h(items);
                        items.a(style, composer, 0);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 15:
                {
                    // obj1 is never read in this case. entry and the composer are passed to
                    // host.b.d with 0 as the last argument.
                    bq3 host = (bq3) first;
                    aq3 entry = (aq3) second;
                    rm0 composerParam = (rm0) obj2;
                    int changed = (Integer) obj3;
                    boolean active = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    by1 composer = (by1) composerParam;
                    if (composer.U(forceFlag, active)) {
                        host.b.d(entry, composer, 0);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 16:
                {
                    // Passes options and onSelect to mi4.d with no layout of its own.
                    oa1 options = (oa1) first;
                    dx1 onSelect = (dx1) second;
                    ay4 scope = (ay4) obj1;
                    rm0 composerParam = (rm0) obj2;
                    int changed = (Integer) obj3;
                    scope.getClass();
                    boolean active = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    by1 composer = (by1) composerParam;
                    if (composer.U(forceFlag, active)) {
                        mi4.d(options, onSelect, composer, 0);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 17:
                {
                    // Emits text padded by 10.0F and 8.0F through e80.I, coloured with colors.q
                    // and styled with field i of the theme's b part.
                    xh0 colors = (xh0) first;
                    String text = (String) second;
                    jj2 scope = (jj2) obj1;
                    rm0 composerParam = (rm0) obj2;
                    int changed = (Integer) obj3;
                    scope.getClass();
                    boolean active = (changed & 0x11) != 16 ? true : no;
                    int forceFlag = changed & 1;
                    by1 composer = (by1) composerParam;
                    if (composer.U(forceFlag, active)) {
                        dj3 paddedModifier = e80.I(modifier, 10.0F, 8.0F);
                        s06 textStyle = ((mv2) composer.k(pv2.b)).b.i;
                        hz5.b(text, paddedModifier, colors.q, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 131064);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 18:
                // Kinds 18 to 28 delegate with the same three arguments. Each method does its own
                // casts, so the argument shapes expected differ per kind.
                return renderStatusIcon(obj1, obj2, obj3);
            case 19:
                return renderFileSelector(obj1, obj2, obj3);
            case 20:
                return renderSwitchToggle(obj1, obj2, obj3);
            case 21:
                // The only delegated kind whose arguments are not a scope and a composer: obj2 and
                // obj3 must both be Integer values.
                return updateDownloadState(obj1, obj2, obj3);
            case 22:
                return renderLabelWithIcon(obj1, obj2, obj3);
            case 23:
                return renderRetryButton(obj1, obj2, obj3);
            case 24:
                return renderRuleItems(obj1, obj2, obj3);
            case 25:
                return renderProgressDetail(obj1, obj2, obj3);
            case 26:
                return renderProviderError(obj1, obj2, obj3);
            case 27:
                return renderRuleOptions(obj1, obj2, obj3);
            case 28:
                return renderSnapshotText(obj1, obj2, obj3);
            default:
                {
                    // Reached for kind 29 and for any other value not listed, including negative
                    // bytes. When preview is non-null it emits a dd0.c toggle bound to showFinal,
                    // with a z23 of kind 12 created once from the sentinel slot. Otherwise it
                    // opens only an empty keyed group.
                    hy4 preview = (hy4) first;
                    cp3 showFinal = (cp3) second;
                    ej0 scope = (ej0) obj1;
                    rm0 composerParam = (rm0) obj2;
                    int changed = (Integer) obj3;
                    scope.getClass();
                    boolean active = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    by1 composer = (by1) composerParam;
                    if (composer.U(forceFlag, active)) {
                        if (preview != null) {
                            composer.d0(1861737731);
                            boolean checked = (Boolean) showFinal.getValue();
                            Object onToggle = composer.P();
                            if (onToggle == empty) {
                                onToggle = new z23(showFinal, (byte) 12);
                                composer.m0(onToggle);
                            }
                            dd0.c(48, composer, (dx1) onToggle, fj3.y(R.string.mihomo_rule_override_preview_after_override, composer),
                                    fj3.y(R.string.mihomo_rule_override_preview_final, composer), checked);
                            composer.r(false);
                        } else {
                            composer.d0(1862101950);
                            composer.r(false);
                        }
                    } else {
                        composer.X();
                    }
                    return unit;
                }
        }
    }

    /**
     * General constructor used for every kind. It stores the three values unchecked, so pairing a
     * kind with the types its body casts to is the caller's responsibility.
     */
    public RenderLambda(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
