/*
 * Answers the rj2 queries by reading item counts and visible-item info from source.
 */
package unnamed;

public final class PagerStateAdapter implements rj2 {
    public final l41 source;

    public PagerStateAdapter(l41 source) {
        this.source = source;
    }

    @Override
    public int a() {
        return source.n();
    }

    @Override
    public boolean b() {
        return !source.m().a.isEmpty();
    }

    @Override
    public int c() {
        // Clamped to n() - 1 so the index never passes the last item.
        return Math.min(source.n() - 1, ((dw2) kh0.R0(source.m().a)).a);
    }

    @Override
    public int d() {
        y04 state = this.source;
        if (state.m().a.size() == 0) return 0;
        int visibleSize = fh3.k(state.m());
        int itemStride = state.m().b + state.m().c;
        // Visible size divided by the stride b + c, with a minimum of 1: 1000 / 300 gives 3, 200 /
        // 300 gives 1, and a zero stride gives 1.
        return (itemStride != 0 && visibleSize / itemStride >= 1) ? visibleSize / itemStride : 1;
    }

    @Override
    public int e() {
        int i = source.f;
        // A negative f reads as 0.
        return Math.max(0, i);
    }
}
