/*
 * Callback that receives yq1 coordinates, stores them on the xv1 state and, when the boolean flag
 * is set, refreshes mode-dependent values. In Selection mode it calls s or m on the dk4, then
 * writes two sz1.t results and an fm4.d value into state holders. In Cursor mode only the handle
 * state is written. It then calls ComposableCache.H and may pass layout data to the ql4 pool's
 * b.e.
 */
package unnamed;

import kotlin.Unit;

public final class StateSyncEffect implements ActionCallback {
    public final xv1 isEditable;
    public final boolean imageComposable;
    public final lz4 imageComposable2;
    public final dk4 recyclerView;
    public final gl4 viewHolder;
    public final iu2 contentView;

    public StateSyncEffect(xv1 isEditable, boolean imageComposable, lz4 imageComposable2, dk4 recyclerView, gl4 viewHolder, iu2 contentView) {
        this.isEditable = isEditable;
        this.imageComposable = imageComposable;
        this.imageComposable2 = imageComposable2;
        this.recyclerView = recyclerView;
        this.viewHolder = viewHolder;
        this.contentView = contentView;
    }

    @Override
    public final Object writeTo(Object obj) {
        xv1 isEditable = this.isEditable;
        d03 handleState = isEditable.o;
        // The new coordinates go into h and, if d() returns an object, into its b field too.
        yq1 coordinates = isEditable.h = (yq1) obj;
        xl4 selection = isEditable.d();
        if (selection != null) {
            selection.b = coordinates;
        }
        // With the flag false, only the coordinate updates above happen.
        if (imageComposable) {
            qd1 current = isEditable.a();
            qd1 selectionMode = qd1.Selection;
            dk4 recyclerView = this.recyclerView;
            gl4 viewHolder = this.viewHolder;
            if (current == selectionMode) {
                // s runs only when l holds true and the qv1 cast of imageComposable2 reports b();
                // otherwise m runs.
                if ((Boolean) isEditable.l.getValue() && ((qv1) this.imageComposable2).b()) {
                    recyclerView.s();
                } else {
                    recyclerView.m();
                }
                // sz1.t is called with true and then false, and its results go into m and n
                // respectively.
                boolean startVisible = sz1.t(recyclerView, true);
                isEditable.m.setValue(startVisible);
                boolean endVisible = sz1.t(recyclerView, false);
                isEditable.n.setValue(endVisible);
                handleState.setValue(fm4.d(viewHolder.b));
            } else if (isEditable.a() == qd1.Cursor) {
                handleState.setValue(sz1.t(recyclerView, true));
            }

            iu2 contentView = this.contentView;
            ComposableCache.H(isEditable, viewHolder, contentView);
            xl4 layoutState = isEditable.d();
            if (layoutState != null) {
                ql4 pool = isEditable.e;
                // Each guard must pass for the call below to happen: pool is non-null, b() is
                // true, inner is non-null and v() holds, and outer is non-null.
                if (pool != null && isEditable.b()) {
                    yq1 inner = layoutState.b;
                    if (inner != null && inner.v()) {
                        yq1 outer = layoutState.c;
                        if (outer != null) {
                            wl4 recycledPools = layoutState.a;
                            wb onException = new wb(7, inner);
                            of3 key = nx.H(inner);
                            of3 bounds = inner.F(outer, false);
                            // pool.b.e runs only while the value held in pool.a.b equals this
                            // pool, as judged by EqualityUtil.d.
                            if (EqualityUtil.d((ql4) pool.a.b.get(), pool)) {
                                pool.b.e(viewHolder, contentView, recycledPools, onException, key, bounds);
                            }
                        }
                    }
                }
            }
        }

        return Unit.INSTANCE;
    }
}
