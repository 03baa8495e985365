/*
 * Holds the arguments for one of two content bodies, chosen by the constructor used. Tag 0 shows
 * an fb4 element or a w42 icon depending on AppState.c(), and tag 1 emits a styled body inside a
 * group opened by g0. Both skip their work by calling X() when U says nothing changed.
 */
package unnamed;

public final class ContentLambda2 implements ComposableFunction {
    public final byte tag;
    public final Object state;
    public final long color;
    public final Object content;

    public ContentLambda2(long color, AppState appState, StateHolder stateHolder) {
        this.tag = (byte) 0;
        this.state = appState;
        this.color = color;
        this.content = stateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.tag;
        Unit unit = Unit.INSTANCE;
        Object content = this.content;
        Object state = this.state;
        switch (b) {
            case 0: {
                AppState appState = (AppState) state;
                bl5 stateValue = (StateHolder) content;
                b80 scope = (b80) obj;
                ScopedContext sc = (ScopedContext) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                // 17 keeps bit 0 and bit 4; the body is skipped only on 16, meaning bit 4 is set
                // and bit 0 is clear.
                boolean shouldCompose = (changed & 17) != 16;
                int force = changed & 1;
                ChoiceElement choiceElement = (ChoiceElement) sc;
                if (choiceElement.U(force, shouldCompose)) {
                    boolean busy = appState.c();
                    aj3 modifier = aj3.g;
                    // Each branch opens with its own d0 key and closes with r(false), so the two
                    // branches stay distinct. When c() is false, the icon is mu.d0 or mu.f0
                    // depending on X of the held oo value.
                    if (busy) {
                        choiceElement.d0(500744042);
                        fb4.a(rg5.h(modifier, 32.0f), this.color, 3.0f, 0, 0.0f, choiceElement, 390, 56);
                        choiceElement.r(false);
                    } else {
                        choiceElement.d0(500924059);
                        w42.a(((oo) stateValue.getValue()).X ? mu.d0 : mu.f0, null, rg5.h(modifier, 32.0f), 0L, choiceElement, 432, 8);
                        choiceElement.r(false);
                    }
                } else {
                    choiceElement.X();
                }
                return unit;
            }
            default: {
                s06 style = (s06) state;
                al0 body = (al0) content;
                dj3 modifier = (dj3) obj;
                ScopedContext sc = (ScopedContext) obj2;
                int changed = (Integer) obj3;
                // Only modifier's pair is probed, giving 4 on true and 2 on false. The skip test
                // then masks with 19, so a result of 18 means modifier reported false, bit 4 is
                // set and bit 0 is clear.
                if ((changed & 6) == 0) {
                    changed |= ((ChoiceElement) sc).g(modifier) ? 4 : 2;
                }
                boolean shouldCompose = (changed & 19) != 18;
                int force = changed & 1;
                ChoiceElement choiceElement = (ChoiceElement) sc;
                if (choiceElement.U(force, shouldCompose)) {
                    yv2 measurePolicy = y70.c(ExecutionPolicy.l, false);
                    int hashCode = Long.hashCode(choiceElement.U);
                    r44 locals = choiceElement.m();
                    dj3 scopedModifier = r02.H(choiceElement, modifier);
                    fm0.companion.getClass();
                    // After g0, T chooses between l(ih2.Z) and p0. The measure policy, locals,
                    // hash and modifier are then written in that order before the body runs, and
                    // r(true) closes what g0 opened.
                    choiceElement.g0();
                    if (choiceElement.T) {
                        choiceElement.l(ih2.Z);
                    } else {
                        choiceElement.p0();
                    }
                    ng3.x(choiceElement, ExecutionPolicy.P, measurePolicy);
                    ng3.x(choiceElement, ExecutionPolicy.O, locals);
                    Integer hash = hashCode;
                    ng3.x(choiceElement, ExecutionPolicy.Q, hash);
                    ng3.t(choiceElement);
                    ng3.x(choiceElement, ExecutionPolicy.N, scopedModifier);
                    StateFactory.d(this.color, style, body, choiceElement, 0);
                    choiceElement.r(true);
                } else {
                    choiceElement.X();
                }
                return unit;
            }
        }
    }

    public ContentLambda2(long color, s06 style, al0 body) {
        this.tag = (byte) 1;
        this.color = color;
        this.state = style;
        this.content = body;
    }
}
