/*
 * Draws the monitor-rules UI: a list screen with a detail view for the chosen rule, plus helpers
 * for a rule's progress bar, its target tags, a title-and-hits status line and a total-hits
 * summary. MonitorRulesScreen sizes the index column from the largest rule index, resolves the
 * saved RuleKey against the passed list, and hands the rule to show to cd5.i along with the list
 * content built in sy4. RuleDetailContent turns one MonitorRule into title, type, total, policy
 * and hit rows, and ends with RuleTagRow. Every function has the same shape: it folds i and
 * per-argument checks into a changed bitmask, draws only when the mask test passes and otherwise
 * calls X, and finally stores a lambda with its original arguments and i in the lj4 returned by u.
 */
package unnamed;

import java.text.DateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.asterisk.zcc.ameta.R;

public abstract class MonitorRulesKt
{
    /**
     * Shared saver input for the rule selection in MonitorRulesScreen, which wraps it in m73 and
     * ug3 to build the d15 passed to ee3.t.
     */
    public static final d15 ruleDefaults = cd5.L(new bi4((byte) 4), new sg4((byte) 12));

    public static final void RuleProgressBar(MonitorRule rule, float rank, s06 style, boolean usePolyPattern, sw1 animatable, rm0 scope, int i) {
        by1 composer = (by1) scope;
        composer.e0(1429791907);
        // Each argument owns a slot in changed: rule in bits 1–2 (4 or 2), rank in bits 4–6 (32 or
        // 16), style in bits 7–9, usePolyPattern in bits 10–12 and animatable in bits 13–15. The
        // higher value is chosen when the composer check returns true.
        int changed = i | (composer.i(rule) ? 4 : 2) | (composer.d(rank) ? 32 : 16) | (composer.g(style) ? 256 : 128) | (composer.h(usePolyPattern) ? 2048 : 1024)
                | (composer.i(animatable) ? 16384 : 8192);
        int one = 1;
        // The mask keeps bit 0 and the low bit of every slot. It equals 9362 (2|16|128|1024|8192)
        // only when every slot holds its lower value and bit 0 is clear, and in that case the else
        // branch calls X instead of drawing.
        if (composer.U(changed & 1, (changed & 0x2493) != 9362)) {
            yp1 base = rg5.a;
            // 0x1c00 isolates the usePolyPattern slot, which reads 2048 when h(usePolyPattern)
            // returned true. In that case the td wrapping the flag is rebuilt even if P already
            // holds one.
            int selectionChanged = (changed & 0x1c00) != 2048 ? 0 : one;
            Object o = composer.P();
            if (selectionChanged != 0 || o == pm0.a) {
                o = new td((byte) 10, usePolyPattern);
                composer.m0(o);
            }
            dj3 toggleModifier = q75.a(base, false, (dx1) o);
            long color = ((mv2) composer.k(pv2.b)).a.I;
            al0 content = cd5.R(-1596757172, new oy4(rule, rank, style), composer);
            // Shifting by 9 moves the usePolyPattern slot to bits 1–3 and the animatable slot to
            // bits 4–6 as flags for cd5.a. For example, both checks true gives 4 | 32 | 0x180000.
            int shifted = changed >> 9;
            cd5.a(shifted & 0xe | 0x180000 | shifted & 0x70, 40, color, 0L, content, composer, animatable, toggleModifier, usePolyPattern, false);
        } else {
            composer.X();
        }
        // The stored py4 gets the original i, not changed, so a later run rebuilds the mask from
        // scratch.
        lj4 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new py4(rule, rank, style, usePolyPattern, animatable, i);
        }
    }

    public static final void RuleDetailContent(MonitorRule rule, rm0 scope, int i) {
        String type = rule.type;
        String policy = rule.policy;
        by1 composer = (by1) scope;
        composer.e0(-684132151);
        int changed;
        // The rule slot is filled here only when the caller left bits 1–2 of i empty. Bit 3
        // selects i(rule) instead of g(rule), and a true result sets 4, otherwise 2.
        if ((i & 6) == 0) {
            changed = (((i & 8) == 0 ? composer.g(rule) : composer.i(rule)) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        // Drawing is skipped only when the rule slot reads 2 and bit 0 of changed is clear.
        if (composer.U(changed & 1, (changed & 3) != 2)) {
            String payload = rule.payload;
            List chain = rule.chain;
            // The heading shows payload unless on5.c0(payload) holds, in which case the rule type
            // is used.
            String title = on5.c0(payload) ? type : payload;
            mf1 theme = pv2.b;
            s06 titleStyle = ((mv2) composer.k(theme)).b.h;
            hz5.b(title, null, 0L, null, 0L, sv1.k, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
            long dividerColor = ((mv2) composer.k(theme)).a.B;
            cd5.g(fj3.y(R.string.monitor_rules_detail_type, composer), type, null, null, composer, 0, 12);
            wd4.f(null, 0.0F, dividerColor, composer, 0, 3);
            Number total = rule.total;
            // The total row and its divider appear only for a non-null total. Both branches
            // bracket their work between a d0 call with its own key and r(false).
            if (total == null) {
                composer.d0(-1360668328);
                composer.r(false);
            } else {
                composer.d0(-1360668327);
                // intValue drops any fraction, so a Double total of 12.7 is shown as "12".
                int intValue = total.intValue();
                cd5.g(fj3.y(R.string.monitor_rules_total, composer), String.valueOf(intValue), null, null, composer, 0, 12);
                wd4.f(null, 0.0F, dividerColor, composer, 0, 3);
                composer.r(false);
            }
            // The policy row and its divider use the same on5.c0 test as the heading and are shown
            // only when it is false.
            if (!on5.c0(policy)) {
                composer.d0(-1360475197);
                cd5.g(fj3.y(R.string.monitor_rules_detail_policy, composer), policy, null, null, composer, 0, 12);
                wd4.f(null, 0.0F, dividerColor, composer, 0, 3);
                composer.r(false);
            } else {
                composer.d0(-1360331047);
                composer.r(false);
            }
            Number hits = rule.hits;
            String hitsText;
            // There are three outcomes. Null hits leaves hitsText null, so the unavailable text is
            // used below. Zero gives the never-hit text. Any other count gives the hits text, a
            // middle dot and the last-hit text; for 5 hits with a known lastHitAt, that is
            // monitor_rules_hits for 5, " · ", then monitor_rules_last_hit with the formatted
            // time.
            if (hits == null) {
                composer.d0(-1360296824);
                composer.r(false);
                hitsText = null;
            } else {
                composer.d0(-1360296823);
                long longValue = hits.longValue();
                Long lastHitAt = rule.lastHitAt;
                composer.d0(756109356);
                if (longValue == 0L) {
                    hitsText = rq1.m(composer, -1849556897, R.string.monitor_rules_never_hit, composer, false);
                } else {
                    composer.d0(-1849504042);
                    composer.r(false);
                    String hitCount = fj3.z(R.string.monitor_rules_hits, new Object[]{longValue}, composer);
                    String lastHit;
                    if (lastHitAt == null) {
                        lastHit = rq1.m(composer, -1849388908, R.string.monitor_rules_unknown_hit, composer, false);
                    } else {
                        composer.d0(-1849313609);
                        // The formatted time is rebuilt only when f(lastHitAt) reports a change or
                        // P returns pm0.a. DateFormat.getDateTimeInstance uses the default locale
                        // and time zone, so the same millis can read differently on other devices.
                        boolean timeChanged = composer.f(lastHitAt);
                        Object o = composer.P();
                        if (timeChanged || o == pm0.a) {
                            o = DateFormat.getDateTimeInstance().format(new Date(lastHitAt.longValue()));
                            composer.m0(o);
                        }
                        Object[] args = new Object[1];
                        args[0] = o;
                        lastHit = fj3.z(R.string.monitor_rules_last_hit, args, composer);
                        composer.r(false);
                    }
                    hitsText = hitCount + " \u00b7 " + lastHit;
                }
                // These two r(false) calls close the d0 calls made with keys -1360296823 and
                // 756109356 before the zero test.
                composer.r(false);
                composer.r(false);
            }
            if (hitsText == null) {
                hitsText = rq1.m(composer, -320973280, R.string.monitor_rules_hits_unavailable, composer, false);
            } else {
                composer.d0(-320975481);
                composer.r(false);
            }
            s06 captionStyle = ((mv2) composer.k(theme)).b.k;
            hz5.b(hitsText, null, ((mv2) composer.k(theme)).a.s, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
            // A single target is only listed when it differs from the policy.
            if (chain.size() <= 1) {
                RuleTarget first = (RuleTarget) kh0.a1(chain);
                String name;
                // The row is skipped when there is no first target, its name is null, or its name
                // equals policy. With a null policy, equals returns false, so a named target is
                // listed.
                if (first != null && (name = first.name) != null && !name.equals(policy)) {
                    composer.d0(-1359960597);
                    RuleTagRow(chain, composer, 0);
                    composer.r(false);
                } else {
                    composer.d0(-1359916391);
                    composer.r(false);
                }
            } else {
                // Two or more targets are always listed, whatever the policy, under the same key
                // as the single-target case.
                composer.d0(-1359960597);
                RuleTagRow(chain, composer, 0);
                composer.r(false);
            }
        } else {
            composer.X();
        }
        lj4 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new cr0(rule, i, (byte) 1);
        }
    }

    /**
     * Lays the targets out inside mq5.a with m01(list, 3) as content. Only g(list) feeds the mask,
     * so drawing is skipped when the low two bits of changed read 2.
     */
    public static final void RuleTagRow(List list, rm0 scope, int i) {
        by1 composer = (by1) scope;
        composer.e0(-1085921729);
        int changed = (composer.g(list) ? 4 : 2) | i;
        if (composer.U(changed & 1, (changed & 3) != 2)) {
            mq5.a(null, bw.b, ((mv2) composer.k(pv2.b)).a.H, 0L, 0.0F, 0.0F, null,
                    cd5.R(684583386, new m01(list, (byte) 3), composer), composer, 12582912, 121);
        } else {
            composer.X();
        }
        lj4 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new m01(list, i, (byte) 4);
        }
    }

    public static final void HitsStatusLine(String title, String hitsText, dj3 style, rm0 scope, int i) {
        by1 composer = (by1) scope;
        composer.e0(-1231689926);
        int changed = i | (composer.g(title) ? 4 : 2) | (composer.g(hitsText) ? 32 : 16) | (composer.g(style) ? 256 : 128);
        // 0x93 keeps bit 0 and the low bits of the title, hitsText and style slots. 146 is
        // 2|16|128, so drawing is skipped only when none of the three checks returned true and bit
        // 0 is clear.
        if (composer.U(changed & 1, (changed & 0x93) != 146)) {
            dj0 measurePolicy = cj0.a(new xp(8.0F, true, new lm1((byte) 2)), c.x, composer, 6);
            int hashCode = Long.hashCode(composer.U);
            r44 locals = composer.m();
            dj3 materialized = r02.H(composer, style);
            composer.g0();
            if (composer.T) {
                composer.l(ih2.Z);
            } else {
                composer.p0();
            }
            // The layout receives measurePolicy, the locals from m, the hash of composer.U and the
            // materialized style, in that order, before any child text is emitted.
            ng3.x(composer, c.P, measurePolicy);
            ng3.x(composer, c.O, locals);
            Integer compositeKey = hashCode;
            ng3.x(composer, c.Q, compositeKey);
            ng3.t(composer);
            ng3.x(composer, c.N, materialized);
            mf1 theme = pv2.b;
            s06 bodyStyle = ((mv2) composer.k(theme)).b.m;
            // changed & 0xe passes the title slot through to hz5.b.
            hz5.b(title, null, ((mv2) composer.k(theme)).a.s, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, changed & 0xe, 0,
                    131066);
            if (hitsText == null) {
                composer.d0(-2145350738);
                String unavailable = fj3.y(R.string.monitor_rules_hits_unavailable, composer);
                s06 captionStyle = ((mv2) composer.k(theme)).b.k;
                hz5.b(unavailable, null, ((mv2) composer.k(theme)).a.s, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
                composer.r(false);
            } else {
                composer.d0(-2145091888);
                // Shifting by 3 moves the hitsText slot from bits 4–6 to bits 1–3; for example, a
                // true g(hitsText) gives 32 >> 3 & 0xe = 4.
                hz5.b(hitsText, null, 0L, null, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                        s06.a(((mv2) composer.k(theme)).b.e, 0L, 0L, sv1.k, null, 0L, 0L, null, 16777147), composer, changed >> 3 & 0xe,
                        24960, 110590);
                composer.r(false);
            }
            // r(true) is the only call with true in this function and follows the g0 call made
            // before the children; the d0 branches close with r(false).
            composer.r(true);
        } else {
            composer.X();
        }
        lj4 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new i01(title, hitsText, style, i, (byte) 1);
        }
    }

    public static final void MonitorRulesScreen(RulesState monitor, List list, boolean enabled, ql2 navigator, yz3 expanded, rm0 scope, int i) {
        LoadStatus status = monitor.status;
        Iterable rules = monitor.rules;
        by1 composer = (by1) scope;
        composer.e0(-826897545);
        int changed;
        // Each slot is filled only when the caller left it empty in i: monitor in bits 1–3, list
        // in bits 4–6, enabled in bits 7–9, navigator in bits 10–12 and expanded in bits 13–15.
        // For monitor and list, the bit just above the slot (8 or 0x40) picks i over g.
        if ((i & 6) == 0) {
            changed = (((i & 8) == 0 ? composer.g(monitor) : composer.i(monitor)) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((i & 0x30) == 0) {
            changed |= ((i & 0x40) == 0 ? composer.g(list) : composer.i(list)) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            changed |= composer.h(enabled) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            changed |= composer.g(navigator) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            changed |= composer.g(expanded) ? 16384 : 8192;
        }
        // This is the same skip test as in RuleProgressBar, applied over these five slots.
        if (composer.U(changed & 1, (changed & 0x2493) != 9362)) {
            s06 indexStyle = s06.a(((mv2) composer.k(pv2.b)).b.n, 0L, 0L, null, null, 0L, 0L, null, 16777151);
            boolean rulesChanged = composer.g(rules);
            Object o = composer.P();
            zw empty = pm0.a;
            MonitorRule shown = null;
            // Sample text as wide as the largest rule index.
            if (rulesChanged || o == empty) {
                // The largest index is found by compareTo over monitor.rules, not over list. With
                // no rules, maxIndex stays null and counts as 0.
                Iterator iterator = rules.iterator();
                Integer maxIndex;
                if (!iterator.hasNext()) {
                    maxIndex = null;
                } else {
                    maxIndex = ((MonitorRule) iterator.next()).index;
                    while (iterator.hasNext()) {
                        Integer index = ((MonitorRule) iterator.next()).index;
                        if (((Comparable) maxIndex).compareTo((Object) index) < 0) {
                            maxIndex = index;
                        }
                    }
                }
                // One is added before counting digits, so a max index of 41 gives 42 and length 2,
                // 99 gives 100 and length 3, and no rules gives 1 and length 1.
                o = vn5.I(String.valueOf((maxIndex != null ? maxIndex.intValue() : 0) + 1).length(), "8");
                composer.m0(o);
            }
            String sample = (String) o;
            qn0 densityLocal = on0.d;
            v51 density = (v51) composer.k(densityLocal);
            av1 fontResolver = (av1) composer.k(on0.f);
            yq2 layoutDirection = (yq2) composer.k(on0.j);
            v51 measureDensity = (v51) composer.k(densityLocal);
            qg2 cacheMode = (qg2) composer.k(on0.i);
            // The sz5 measurer is rebuilt when the font resolver, layout direction, density or
            // cacheMode ordinal changes. e(8) pairs with the 8 passed to the sz5 constructor.
            boolean measurerChanged = composer.g(fontResolver) | composer.g(layoutDirection) | composer.g(measureDensity) | composer.e(cacheMode.ordinal()) | composer.e(8);
            Object o1 = composer.P();
            if (measurerChanged || o1 == empty) {
                o1 = new sz5(fontResolver, layoutDirection, measureDensity, cacheMode, 8);
                composer.m0(o1);
            }
            sz5 measurer = (sz5) o1;
            long constraints = pu0.b(0, 0, 0, 0, 15);
            qg2 measurerMode = measurer.d;
            v51 measurerDensity = measurer.c;
            av1 measurerFonts = measurer.a;
            yq2 measurerDirection = measurer.b;
            // textWidth is the high 32 bits of the c field of the sample's measurement, with the
            // sample set in indexStyle.
            int textWidth = (int) (sz5.a(measurer, new bk(sample), indexStyle, true, Integer.MAX_VALUE, constraints, measurerMode, measurerDensity, measurerFonts, measurerDirection, 32).c >> 32);
            nb1 minWidth = new nb1(32.0F);
            // The index column is the converted text width plus 16, but never under 32. If N0
            // returns 20, the width is 36; if it returns 10, the width is 26 and 32 is used
            // instead.
            float measured = density.N0(textWidth) + 16.0F + 0.0F;
            nb1 measuredWidth = new nb1(measured);
            nb1 indexWidth = minWidth.compareTo(measuredWidth) >= 0 ? minWidth : measuredWidth;
            // The selection starts from the ry4 built once, has no inputs, and is saved and
            // restored through m73 and ug3 wrapping ruleDefaults.
            Object[] inputs = new Object[0];
            Object o2 = composer.P();
            if (o2 == empty) {
                o2 = new ry4((byte) 0);
                composer.m0(o2);
            }
            sw1 initial = (sw1) o2;
            Object[] inputsCopy = Arrays.copyOf(inputs, 0);
            d15 saver = MonitorRulesKt.ruleDefaults;
            m73 save = new m73(saver, (byte) 11);
            ug3 restore = new ug3(saver, (byte) 21);
            cp3 selection = (cp3) ee3.t(inputsCopy, new d15(save, restore, (byte) 0), initial, composer, 3456);
            Object o3 = composer.P();
            // lastShown holds the in3.G(null) created on the first run only, so it keeps its value
            // across runs.
            if (o3 == empty) {
                o3 = in3.G(null);
                composer.m0(o3);
            }
            bl5 lastShown = (cp3) o3;
            RuleKey key = (RuleKey) selection.getValue();
            MonitorRule selected;
            // The stored key is matched against the passed list, not monitor.rules. The first rule
            // for which key.matches returns true wins, and no match or no key leaves selected
            // null.
            if (key != null) {
                Iterator iterator = list.iterator();
                while (true) {
                    Object candidate;
                    if (iterator.hasNext()) {
                        candidate = iterator.next();
                        if (!key.matches((MonitorRule) candidate)) {
                            continue;
                        }
                    } else {
                        candidate = null;
                    }
                    selected = (MonitorRule) candidate;
                    break;
                }
            } else {
                selected = null;
            }
            // When status is not Available and hasData is false, no rule counts as selected, even
            // if the key matches.
            if (status != LoadStatus.Available && !monitor.hasData) {
                selected = null;
            }
            boolean selectedChanged = composer.i(selected);
            int stateBits = changed & 0xe;
            // The ob effect is rebuilt when selected, the monitor slot or selection changes, and
            // is passed to f36.i together with selected and status.
            boolean effectChanged = selectedChanged | (stateBits == 4 || (changed & 8) != 0 && composer.i(monitor)) | composer.g(selection);
            Object o4 = composer.P();
            if (effectChanged || o4 == empty) {
                ob effect = new ob(selected, monitor, lastShown, selection, null, (byte) 7);
                composer.m0(effect);
                o4 = effect;
            }
            f36.i(selected, status, (hx1) o4, composer);
            // While reloading, keep showing the last rule that still matches the selection.
            if (selected == null) {
                MonitorRule previous = (MonitorRule) lastShown.getValue();
                if (previous != null) {
                    RuleKey currentKey = (RuleKey) selection.getValue();
                    // The previous rule is kept only while status is Loading and the current key
                    // still matches it. Any other status, a cleared key or a mismatch leaves shown
                    // null.
                    if (currentKey != null && currentKey.matches(previous) && status == LoadStatus.Loading) {
                        shown = previous;
                    }
                }
            } else {
                shown = selected;
            }
            String title = fj3.y(R.string.monitor_rules_detail_title, composer);
            boolean selectionChanged = composer.g(selection);
            Object o5 = composer.P();
            if (selectionChanged || o5 == empty) {
                o5 = new w54(selection, (byte) 15);
                composer.m0(o5);
            }
            sw1 onDismiss = (sw1) o5;
            Object o6 = composer.P();
            if (o6 == empty) {
                o6 = uy4.n;
                composer.m0(o6);
            }
            dx1 header = (dx1) o6;
            // The al0 in ih6.e is built on the first call and kept in that static field, so every
            // later call reuses the same instance.
            al0 e = ih6.e;
            if (e == null) {
                ll0 body = new ll0((byte) 13);
                e = ih6.e = new al0(-1080615558, false, body);
            }
            boolean monitorChanged;
            // This is the same monitor test as in effectChanged: a slot value of 4, or bit 3 set
            // with i(monitor) true.
            if (stateBits != 4 && ((changed & 8) == 0 || !composer.i(monitor))) {
                monitorChanged = false;
            } else {
                monitorChanged = true;
            }
            // The sy4 content is rebuilt when monitor, list, enabled (slot reading 256), selected,
            // the index width, indexStyle or selection changes.
            boolean contentChanged = monitorChanged | ((changed & 0x70) == 32 || (changed & 0x40) != 0 && composer.i(list)) | (changed & 0x380) == 256 | composer.i(selected);
            float indexWidthValue = indexWidth.g;
            boolean listChanged = contentChanged | composer.d(indexWidthValue) | composer.g(indexStyle) | composer.g(selection);
            Object o7 = composer.P();
            if (listChanged || o7 == empty) {
                sy4 content = new sy4(monitor, list, enabled, selected, indexWidthValue, indexStyle, selection);
                composer.m0(content);
                o7 = content;
            }
            dx1 listContent = (dx1) o7;
            int shifted = changed >> 9;
            // Shifting by 9 moves the navigator slot to bits 1–3 and the expanded slot to bits 4–6
            // for cd5.i, combined with the constant flags 0x1b0000 and 0x200.
            cd5.i(navigator, expanded, shown, title, onDismiss, header, e, listContent, composer, shifted & 0xe | 0x1b0000 | shifted & 0x70 | 0x200);
        } else {
            composer.X();
        }
        lj4 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new hs(monitor, list, enabled, navigator, expanded, i);
        }
    }

    public static final void HitCountSummary(RulesState monitor, rm0 scope, int i) {
        List rules = monitor.rules;
        by1 composer = (by1) scope;
        composer.e0(-2013114652);
        int changed = (composer.i(monitor) ? 4 : 2) | i;
        if (composer.U(changed & 1, (changed & 3) != 2)) {
            boolean rulesChanged = composer.g(rules);
            Object o = composer.P();
            // Total hits, or null when there are no rules or any rule lacks a hit count.
            if (rulesChanged || o == pm0.a) {
                // The labelled block leaves rules non-null only when the list is non-empty and
                // every rule's hits is non-null. An empty list or any null hits sets rules to null
                // and o stays null. For example, hits 3 and 5 give 8, 3 and null give null, and no
                // rules gives null.
                boolean empty = rules.isEmpty();
                o = null;
                check: {
                    if (!empty) {
                        if (!rules.isEmpty()) {
                            Iterator iterator = rules.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break check;
                                }
                            } while (((MonitorRule) iterator.next()).hits != null);
                            rules = null;
                        }
                    } else {
                        rules = null;
                    }
                }
                if (rules != null) {
                    Iterator iterator = rules.iterator();
                    long sum = 0L;
                    while (iterator.hasNext()) {
                        Long hits = ((MonitorRule) iterator.next()).hits;
                        // By this point every hits value is known to be non-null, so the 0
                        // fallback does not apply.
                        sum += hits != null ? hits.longValue() : 0L;
                    }
                    o = sum;
                }
                // The null or the sum is stored with m0 and reused until g(rules) reports a
                // change.
                composer.m0(o);
            }
            Long totalHits = (Long) o;
            // totalHits, possibly null, goes to the hu content together with monitor.
            gw.a(null, null, false, null, 0.0F, cd5.R(-8986930, new hu(monitor, totalHits, (byte) 4), composer), composer, 196608, 31);
        } else {
            composer.X();
        }
        lj4 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new m73(monitor, i, (byte) 13);
        }
    }
}
