/*
 * A single function object whose h runs one of thirty bodies on the two values captured at
 * construction and on the argument it receives. The byte kind picks the body. Each body casts
 * first, second and arg to the types it expects, so a mismatch fails with ClassCastException. Some
 * bodies act for their side effects and return a96.a. Others return a derived value: a filter
 * result, a parsed entry, a wrapper object, or an immutable copy of AppState or MihomoRuntimeState
 * with some fields replaced.
 */
package unnamed;

import android.view.MotionEvent;

import java.io.File;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

// Merged function object; kind selects which body runs on the captured values.
public final class SwitchingLambda implements dx1 {
    /**
     * Values 0 to 28 each have their own case. Every other value, including negative bytes, runs
     * the default body.
     */
    public final byte kind;
    /**
     * What first and second hold depends entirely on kind. Case 2 and the default are examples.
     */
    public final Object first;
    public final Object second;

    @Override
    public final Object h(Object arg) {
        byte kind = this.kind;
        switch (kind) {
            case 0: {
                oi2 spanProvider = (oi2) first;
                ni2 lineProvider = (ni2) second;
                int lineIndex = (Integer) arg;
                aj2 spanLayout = (aj2) spanProvider.f;
                // The span from spanLayout.e is used twice: as the upper bound passed to
                // spanProvider.a(0, span), and again as an argument of n.
                int span = spanLayout.e(lineIndex);
                return lineProvider.n(lineIndex, spanProvider.a(0, span), 0, span, lineProvider.d);
            }
            case 1: {
                ql2 state = (ql2) second;
                pk2 prefetch = (pk2) arg;
                // The snapshot current at the time of the call is entered while state.h() is read.
                // The finally block hands snapshot, previous and readObserver back to ek3.u even
                // if h throws.
                hi5 snapshot = ek3.j();
                dx1 readObserver = snapshot != null ? snapshot.e() : null;
                hi5 previous = ek3.m(snapshot);
                int firstIndex;
                try {
                    firstIndex = state.h();
                } finally {
                    ek3.u(snapshot, previous, readObserver);
                }
                // Falls back to two items when no count was requested.
                int requested = prefetch.a;
                int count = requested != -1 ? requested : 2;
                // Worked example: firstIndex 7 and prefetch.a of 3 call prefetch.a(7), a(8) and
                // a(9). A requested count of 0 makes no calls.
                for (int offset = 0; offset < count; offset++) {
                    prefetch.a(firstIndex + offset);
                }
                return a96.a;
            }
            case 2: {
                pu callback = (pu) first;
                kl2 layoutState = (kl2) second;
                z84 layout = (z84) arg;
                // A null callback makes the body a no-op. A null layout.e still reaches
                // callback.h.h, with a total of 0.
                if (callback != null) {
                    jo5 sizes = layout.e;
                    int count = sizes != null ? sizes.d() : 0;
                    int total = 0;
                    for (int index = 0; index < count; index++) {
                        jo5 current = layout.e;
                        long size = current != null ? current.c(index) : 0L;
                        // Packed size: width in the high 32 bits, height in the low ones.
                        total += (int) (layoutState.r == fy3.Vertical ? size & 0xffffffffL : size >> 32);
                    }
                    callback.h.h(total);
                }
                return a96.a;
            }
            case 3: {
                sl2 holder = (sl2) first;
                Object key = second;
                // The arg is ignored. The returned ot carries the same holder and key, with byte
                // 4.
                holder.i.i(key);
                return new ot(holder, key, (byte) 4);
            }
            case 4: {
                wz4 registry = (wz4) first;
                tz4 parent = (tz4) second;
                Map restored = (Map) arg;
                // The map passed as arg becomes the restored data of the new sl2.
                return new sl2(registry, restored, parent);
            }
            case 5: {
                List inlineContents = (List) first;
                ws0 textLayout = (ws0) second;
                r54 scope = (r54) arg;
                // A null result from dd0.P places nothing. A placement without an offsetProvider
                // is placed at offset 0L.
                ArrayList placements = dd0.P(inlineContents, (sw1) textLayout.b);
                if (placements != null) {
                    int size = placements.size();
                    for (int index = 0; index < size; index++) {
                        i14 placement = (i14) placements.get(index);
                        s54 placeable = (s54) placement.g;
                        sw1 offsetProvider = (sw1) placement.h;
                        r54.j(scope, placeable, offsetProvider != null ? ((ta2) offsetProvider.a()).a : 0L);
                    }
                }
                return a96.a;
            }
            case 6: {
                ResponseLoader loader = (ResponseLoader) first;
                fd2 json = (yd2) second;
                RequestTarget target = (RequestTarget) arg;
                Object entry = null;
                try {
                    // The result is null in three cases: the parsed object is null, it carries an
                    // "error" or "Error" field (the lowercase name is checked first), or any
                    // throwable other than CancellationException occurs. Cancellation is rethrown
                    // so that it still propagates.
                    fe2 object = cd5.K(json.c((String) loader.h(target)));
                    if (object != null) {
                        String error = cd5.a0(object, "error");
                        if (error == null) {
                            error = cd5.a0(object, "Error");
                        }
                        if (error == null) {
                            ParsedEntry parsed = EntryParser.parse(object, target.origin);
                            // On success the entry pairs parsed.key with the whole parsed value.
                            entry = new i14(parsed.key, parsed);
                        }
                    }
                } catch (Throwable e) {
                    if (e instanceof CancellationException) {
                        throw e;
                    }
                }
                return entry;
            }
            case 7: {
                Set seenKeys = (LinkedHashSet) first;
                dx1 downstream = (dx1) second;
                oz2 update = (oz2) arg;
                // Only the key set of update.a is added, under the set's own lock. The
                // LinkedHashSet keeps first-seen order and ignores duplicates. downstream runs
                // after the lock is released.
                synchronized (seenKeys) {
                    seenKeys.addAll((Collection) update.a.keySet());
                }
                downstream.h(update);
                return a96.a;
            }
            case 8: {
                String prefix = (String) first;
                Set knownPaths = (LinkedHashSet) second;
                File file = (File) arg;
                // The test requires four things: a regular file, a name passing vn5.L against
                // prefix with the false flag, an exact, case-sensitive "yaml" match on the part
                // on5.v0 takes after '.', and an absolute path not yet in knownPaths.
                boolean matches = file.isFile()
                        && vn5.L(file.getName(), prefix, false)
                        && on5.v0(file.getName(), '.', "").equals("yaml")
                        && !knownPaths.contains(file.getAbsolutePath());
                return matches;
            }
            case 9: {
                ScriptFileInfo script = (ScriptFileInfo) first;
                ((cp3) second).setValue(((Boolean) arg).booleanValue() ? Integer.valueOf(script.id) : null);
                return a96.a;
            }
            case 10: {
                ScriptFileInfo script = (ScriptFileInfo) first;
                al0 content = (al0) second;
                nl2 scope = (nl2) arg;
                Integer key = script.id;
                // The item is keyed by script.id, and the al0 built here wraps the content
                // together with the script.
                ScriptFileItemContent itemContent = new ScriptFileItemContent(content, script);
                nl2.a(scope, key, new al0(-1383372892, true, itemContent), 2);
                return a96.a;
            }
            case 11: {
                i14[] nameEntry = new i14[1];
                ScriptConfig template = (ScriptConfig) first;
                String source = (String) second;
                AppState state = (AppState) arg;
                // Worked example: if nextScriptId returns 5, the appended copy of template gets id
                // 5 and nextId + 1, which is 6, is passed beside the new list. The name entry
                // pairs "name" with template.name and is combined with source through ek3.i.
                int nextId = AppStateIds.nextScriptId(state);
                List scripts = state.scripts;
                nameEntry[0] = new i14("name", template.name);
                return AppState.copy$default(state, 0, 0, 0, 0, false, false, false, false, 0, 0, null, 0, 0,
                        kh0.W0(scripts, ScriptConfig.copy$default(template, nextId, ek3.i(source, nameEntry), null, null, false, 28)), nextId + 1, 0, 0, false, false, 0,
                        0, 0, null, 0, null, null, null, false, false, null, false, false, null, null, null, false,
                        null, false, false, null, null, false, false, false, false, null, null, null, null, false,
                        null, 0, 0, false, 0, false, false, false, 0, 0, false, null, 0, null, null, null, null,
                        null, null, null, false, false, false, false, false, null, null, null, 0, 0, 0, null, null,
                        null, null, false, false, false, false, false, false, false, 0, null, null, null, null,
                        null, null, null, false, null, null, null, null, null, null, false, false, false, false,
                        false, null, null, null, null, null, null, null, null, 0, null, -24577, -1, -1, 67108863);
            }
            case 12: {
                ((dx1) first).h(((ScriptFileInfo) ((List) second).get((Integer) arg)).id);
                return a96.a;
            }
            case 13: {
                String scriptName = (String) first;
                ScriptResult result = (ScriptResult) second;
                // Only result.output is taken from the result. The last two arguments are fixed at
                // null and false.
                return AppStateUpdates.withResult((AppState) arg, scriptName, result.output, null, false);
            }
            case 14: {
                TrackedItem item = (TrackedItem) first;
                cp3 extentsState = (cp3) second;
                pg2 coordinates = (pg2) arg;
                // Packed position and size: x and width sit in the high 32 bits.
                HorizontalExtent extent = new HorizontalExtent(
                        rv2.X(Float.intBitsToFloat((int) (mi4.U(coordinates) >> 32))),
                        (int) (coordinates.N() >> 32));
                Map current = (Map) extentsState.getValue();
                String key = item.key;
                // The state is written only when zb2.J reports a difference. This leaves an equal
                // extent without a write.
                if (!zb2.J(current.get(key), extent)) {
                    Map latest = (Map) extentsState.getValue();
                    Map updated;
                    // A new map is always built rather than the stored one being changed. An empty
                    // map becomes an immutable singleton. Otherwise a LinkedHashMap copy keeps the
                    // existing order and replaces the value for a key that is already present.
                    if (latest.isEmpty()) {
                        updated = Collections.singletonMap(key, extent);
                    } else {
                        AbstractMap copy = new LinkedHashMap<>(latest);
                        copy.put(key, extent);
                        updated = copy;
                    }
                    extentsState.setValue(updated);
                }
                return a96.a;
            }
            case 15: {
                bd2 parent = (zj0) first;
                bd2 child = (pk5) second;
                // The child is touched only when the parent is already cancelled at the time of
                // the call. Otherwise nothing happens.
                if (parent.isCancelled()) {
                    child.a(null);
                }
                return a96.a;
            }
            case 16: {
                String selectionKey = (String) first;
                Set selected = (Set) second;
                MihomoRuntimeState state = (MihomoRuntimeState) arg;
                Map selections = state.selections;
                // With no key, the selected set and its size replace the top-level fields, and the
                // selections map stays as it is.
                if (selectionKey == null) {
                    return MihomoRuntimeState.copy$default(state, false, 0L, null, null, null, null, null, null, null, false, 0L, null, selected,
                            selected.size(), null, null, false, false, null, 511999);
                }
                Selection previous = (Selection) selections.get(selectionKey);
                // The previous pinned flag is carried over, or false when the key is new. Worked
                // example: a pinned entry given the set {a, b} becomes Selection({a, b}, 2, true).
                Selection selection = new Selection(selected, selected.size(), previous != null && previous.pinned);
                Map updated;
                if (selections.isEmpty()) {
                    updated = Collections.singletonMap(selectionKey, selection);
                } else {
                    AbstractMap copy = new LinkedHashMap<>(selections);
                    copy.put(selectionKey, selection);
                    updated = copy;
                }
                return MihomoRuntimeState.copy$default(state, false, 0L, null, null, null, null, null, null, null, false, 0L, null, null, 0,
                        updated, null, false, false, null, 507903);
            }
            case 17: {
                Object statusResult = first;
                Object configResult = second;
                MihomoRuntimeState state = (MihomoRuntimeState) arg;
                // A failed result keeps the previous value.
                RuntimeStatus status = (RuntimeStatus) (statusResult instanceof gq4 ? null : statusResult);
                RuntimeStatus newStatus = status == null ? state.status : status;
                RuntimeConfig config = (RuntimeConfig) (configResult instanceof gq4 ? null : configResult);
                RuntimeConfig newConfig = config == null ? state.config : config;
                // The error message is taken from statusResult only. With no failure, or a failure
                // without a message, the previous errorMessage stays.
                Throwable failure = hq4.a(statusResult);
                String message;
                if (failure == null || (message = failure.getMessage()) == null) {
                    message = state.errorMessage;
                }
                return MihomoRuntimeState.copy$default(state, false, 0L, null, null, newStatus, null, newConfig, null, null, false, 0L, null, null, 0, null,
                        null, false, false, message, 262063);
            }
            case 18: {
                kc2 firstListener = (kc2) first;
                kc2 secondListener = (kc2) second;
                AppState state = (AppState) arg;
                // The listeners always run in this order. An exception from the first one skips
                // the second.
                firstListener.h(state);
                secondListener.h(state);
                return a96.a;
            }
            case 19: {
                rn3 owner = (rn3) first;
                hd0 continuation = (hd0) second;
                // The arg and continuation are only queued onto owner.c. Nothing is resumed here.
                owner.c.add(new on3(arg, continuation));
                return a96.a;
            }
            case 20: {
                bd2 job = (pk5) first;
                oa4 channel = (oa4) second;
                uu0 cause = (uu0) arg;
                // The job is completed with a null argument before the channel receives the cause.
                job.a(null);
                channel.y(cause);
                return a96.a;
            }
            case 21: {
                gv3 node = (gv3) first;
                s54 placeable = (s54) second;
                r54 scope = (r54) arg;
                // node.w chooses r54.n. Otherwise scope.h places at layer 0. Both paths convert
                // node.u and node.v through scope.j0.
                if (node.w) {
                    r54.n(scope, placeable, scope.j0(node.u), scope.j0(node.v));
                } else {
                    scope.h(placeable, scope.j0(node.u), scope.j0(node.v), 0.0F);
                }
                return a96.a;
            }
            case 22: {
                jv3 node = (jv3) first;
                s54 placeable = (s54) second;
                r54 scope = (r54) arg;
                // The packed offset holds x in the high 32 bits and y in the low 32 bits. For
                // example, 0x0000000A00000014 gives x 10 and y 20. node.v chooses q over r.
                long offset = ((ta2) node.u.h(scope)).a;
                if (node.v) {
                    r54.q(scope, placeable, (int) (offset >> 32), (int) (offset & 0xffffffffL), null, 12);
                } else {
                    r54.r(scope, placeable, (int) (offset >> 32), (int) (offset & 0xffffffffL), null, 12);
                }
                return a96.a;
            }
            case 23: {
                xz3 node = (xz3) first;
                s54 placeable = (s54) second;
                r54 scope = (r54) arg;
                // The body is the same as case 21, except that node.y is the deciding flag.
                if (node.y) {
                    r54.n(scope, placeable, scope.j0(node.u), scope.j0(node.v));
                } else {
                    scope.h(placeable, scope.j0(node.u), scope.j0(node.v), 0.0F);
                }
                return a96.a;
            }
            case 24: {
                dx1 callback = (dx1) first;
                co source = (co) second;
                // Only field b of source.K() reaches the callback.
                callback.h(source.K().b);
                return a96.a;
            }
            case 25: {
                bl5 state = (cp3) first;
                ArrayList items = (ArrayList) second;
                r54 scope = (r54) arg;
                p8 placer = new p8(items, (byte) 3);
                // scope.g is true only while placer.h runs over the items.
                scope.g = true;
                placer.h(scope);
                scope.g = false;
                state.getValue();
                return a96.a;
            }
            case 26: {
                hq1 filter = (hq1) first;
                t74 handlerState = (t74) second;
                MotionEvent event = (MotionEvent) arg;
                // Only a down event records whether the handler accepted the gesture. Later events
                // still reach the handler, but its result is ignored, so filter.i keeps the value
                // set at the last down.
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    filter.i = ((Boolean) ((mh) handlerState.a()).h(event)).booleanValue() ? s74.Dispatching : s74.NotDispatching;
                } else {
                    ((mh) handlerState.a()).h(event);
                }
                return a96.a;
            }
            case 27: {
                t10 owner = (t10) first;
                wl0 listener = (wl0) second;
                // The listener is registered first. The returned ot carries owner and listener
                // with byte 7.
                owner.a(listener);
                return new ot(owner, listener, (byte) 7);
            }
            case 28: {
                x84 owner = (x84) first;
                w84 press = (w84) second;
                yp5 scope = (yp5) arg;
                // The arg is forwarded unchanged, together with the captured press.
                owner.b.w0(scope, press);
                return a96.a;
            }
            default: {
                AppState captured = (AppState) first;
                StateChange change = (StateChange) second;
                AppState current = (AppState) arg;
                // Applies the change only while the state still belongs to the captured session.
                return current.sessionId == captured.sessionId && current.sessionRevision == captured.sessionRevision
                        ? AppStateReducer.apply(current, change)
                        : current;
            }
        }
    }

    /**
     * The caller picks kind, and it must match the casts in the case for that kind.
     */
    public SwitchingLambda(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * This constructor always selects case 2. It stores callback as first and layoutState as
     * second, the order that case reads them in.
     */
    public SwitchingLambda(pu callback, int index, kl2 layoutState) {
        this.kind = 2;
        this.first = callback;
        this.second = layoutState;
    }
}
