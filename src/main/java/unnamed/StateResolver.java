/*
 * Picks the state holder for a u83 request, reusing the one passed in when its kind and contents
 * fit and otherwise creating an fw0, ob0 or p84. Subclasses supply provide, and defaultState
 * returns the pv1 built from the constructor's factory.
 */
package unnamed;

public abstract class StateResolver {
    public final pv1 stateHolder;

    public StateResolver(na1 defaultFactory) {
        stateHolder = new pv1(defaultFactory);
    }

    public hw4 defaultState() {
        return stateHolder;
    }

    public final u83 computed(ya1 callback) {
        return new u83(this, null, false, null, callback, false);
    }

    /** Reuses the current holder when it still matches the request, otherwise builds a new one. */
    public final hw4 resolve(u83 request, hw4 currentState) {
        hw4 reused = null;
        if (currentState instanceof fw0) {
            // An fw0 is kept only when request.e is set, and its value is overwritten with
            // request.a() before it is returned.
            if (request.e) {
                fw0 dynamicState = (fw0) currentState;
                reused = dynamicState;
                dynamicState.a.setValue(request.a());
            }
        } else if (currentState instanceof p84) {
            if ((request.b || request.f != null) && !request.e) {
                Object value = request.a();
                p84 fixedState = (p84) currentState;
                // Example: a p84 whose value mm1.d finds equal to the request's is returned as is,
                // while an unequal one falls through to a new p84.
                if (mm1.d(value, fixedState.a)) {
                    reused = fixedState;
                }
            }
        } else if (currentState instanceof ob0) {
            ya1 callback = request.d;
            ob0 computedState = (ob0) currentState;
            // This is reference equality, so an equal but distinct callback still builds a new
            // ob0.
            if (callback == computedState.a) {
                reused = computedState;
            }
        }
        if (reused == null) {
            if (request.e) {
                Object value = request.f;
                z54 policy = request.c;
                z54 resolvedPolicy = policy == null ? vl2.K : policy;
                d03 state = new d03(value, resolvedPolicy);
                return new fw0(state);
            }
            ya1 callback = request.d;
            if (callback != null) {
                return new ob0(callback);
            }
            Object value = request.a();
            return new p84(value);
        }
        return reused;
    }

    public abstract u83 provide(Object value);
}
