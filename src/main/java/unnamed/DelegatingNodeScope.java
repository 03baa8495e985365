/*
 * Presents a ChoiceElement owner as a ScopeBase. Almost every operation is forwarded to the
 * owner's scope b, while the version stamp, two flags, a collection of tracked dependents and a
 * set of observer sets are kept here. enterScope and exitScope move the owner's A up and down and
 * must be paired. Dependents added with track leave either one at a time through removeEntry or
 * all at once through clearObservers. Both also remove each dependent's y() key from every
 * registered observer set.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class DelegatingNodeScope extends ScopeBase {
    public final ChoiceElement owner;
    /**
     * Returned by getVersion. It is mutable, but nothing in this class changes it.
     */
    public long stamp;
    public final boolean isReadOnly;
    public final boolean isScoped;

    /**
     * Dependents added by track and removed by removeEntry or clearObservers.
     */
    public final xo3 entries;
    /**
     * Stays null until the first addObserver creates it, so every reader checks for null first.
     */
    public HashSet observers;
    public final MutableStateHolder state;

    public DelegatingNodeScope(ChoiceElement owner, long version, boolean readOnly, boolean scoped, zw snapshot) {
        this.owner = owner;
        stamp = version;
        isReadOnly = readOnly;
        isScoped = scoped;
        xo3 sentinel = SnapshotHolder.sentinel;
        entries = new xo3();
        // Backs getStateValue. It starts at SnapshotInfo.EMPTY with the NEVER mutation policy.
        state = new MutableStateHolder(SnapshotInfo.EMPTY, MutationPolicy.NEVER);
    }

    @Override
    public final void attach(CallbackHolder key, hx1 callback) {
        owner.b.attach(key, callback);
    }

    @Override
    public final xo3 observe(CallbackHolder key, df5 snapshot, hx1 callback) {
        return owner.b.observe(key, snapshot, callback);
    }

    @Override
    public final void release(xm3 result) {
        owner.b.release(result);
    }

    @Override
    public final void exitScope() {
        // Undoes one enterScope. Without a matching enterScope, it drives the owner's A below its
        // earlier value.
        owner.A--;
    }

    @Override
    public final boolean isActive() {
        return owner.b.isActive();
    }

    @Override
    public final boolean isReadOnlyState() {
        return isReadOnly;
    }

    @Override
    public final boolean isScopedState() {
        return isScoped;
    }

    @Override
    public final long getVersion() {
        return stamp;
    }

    @Override
    public final ScopeNode getRoot() {
        return owner.h;
    }

    @Override
    public final SnapshotInfo getStateValue() {
        return (SnapshotInfo) state.getValue();
    }

    @Override
    public final CoroutineContextRef getSnapshot() {
        return owner.b.getSnapshot();
    }

    @Override
    public final boolean isDirty() {
        return owner.b.isDirty();
    }

    @Override
    public final void remove(xm3 result) {
        owner.b.remove(result);
    }

    @Override
    public final void dispose(CallbackHolder key) {
        ChoiceElement owner = this.owner;
        ScopeBase scopeBase = owner.b;
        // The owner's root h is disposed before the given key, both through the owner's scope.
        scopeBase.dispose(owner.h);
        scopeBase.dispose(key);
    }

    @Override
    public final void apply(xm3 staler, WritableRecord newer, ConflictResolver conflictResolver) {
        owner.b.apply(staler, newer, conflictResolver);
    }

    @Override
    public final WritableRecord find(xm3 reference) {
        return owner.b.find(reference);
    }

    @Override
    public final xo3 merge(CallbackHolder key, df5 snapshot, xo3 callback) {
        return owner.b.merge(key, snapshot, callback);
    }

    @Override
    public final void addObserver(Set observer) {
        HashSet hashSet = observers;
        if (hashSet == null) {
            hashSet = new HashSet();
            observers = hashSet;
        }
        // The sets are stored in a HashSet, so a set equal to one already present is not added
        // again.
        hashSet.add(observer);
    }

    @Override
    public final void track(ChoiceElement dependent) {
        entries.a(dependent);
    }

    @Override
    public final void bind(ScopeRef subscription) {
        owner.b.bind(subscription);
    }

    @Override
    public final void unbind(CallbackHolder key) {
        owner.b.unbind(key);
    }

    @Override
    public final Handle createHandle(HandleOptions options) {
        return owner.b.createHandle(options);
    }

    @Override
    public final void enterScope() {
        owner.A++;
    }

    @Override
    public final void removeEntry(ChoiceElement subscription) {
        HashSet set = observers;
        if (set != null) {
            Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                Set observer = (Set) iterator.next();
                subscription.getClass();
                // Each observer set loses the dependent's y() key before the dependent itself
                // leaves entries.
                observer.remove(subscription.y());
            }
        }
        if (subscription != null) {
            entries.l(subscription);
        }
    }

    @Override
    public final void reset(CallbackHolder state) {
        owner.b.reset(state);
    }

    public final void clearObservers() {
        xo3 set = entries;
        // Does nothing at all when entries.h() is false. Otherwise, when there are no observer
        // sets, it goes straight to entries.b().
        if (!set.h()) {
            return;
        }
        HashSet observerSets = observers;
        if (observerSets != null) {
            xo3 slots = entries;
            Object[] elements = slots.b;
            long[] metadata = slots.a;
            // metadata is scanned one long at a time, each holding eight one-byte markers. A byte
            // below 128 marks a live slot whose element sits at index i * 8 + j.
            int lastIndex = metadata.length - 2;
            if (lastIndex >= 0) {
                int i = 0;
                while (true) {
                    long word = metadata[i];
                    // skip groups whose slots are all empty or deleted
                    if (((~word << 7) & word & 0x8080808080808080L) != -9187201950435737472L) {
                        // groupSize is 8 for words before lastIndex and 7 at lastIndex, because
                        // ~(i - lastIndex) is negative only when i equals lastIndex. A group
                        // shorter than 8 ends the scan.
                        int groupSize = 8 - ((~(i - lastIndex)) >>> 31);
                        for (int j = 0; j < groupSize; j++) {
                            if ((word & 255) < 128) {
                                ChoiceElement element = (ChoiceElement) elements[(i << 3) + j];
                                Iterator iterator = observerSets.iterator();
                                while (iterator.hasNext()) {
                                    Set observer = (Set) iterator.next();
                                    observer.remove(element.y());
                                }
                            }
                            // Shifting by 8 moves the next slot's marker byte into the low bits.
                            word >>= 8;
                        }
                        if (groupSize != 8) break;
                    }
                    if (i == lastIndex) break;
                    i++;
                }
            }
        }
        set.b();
    }
}
