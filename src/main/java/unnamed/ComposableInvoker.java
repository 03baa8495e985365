/*
 * Captures every argument of one d66.f call and replays that call when invoked with a composer.
 * The two flag words are recomputed through wl3.y each time.
 */
package unnamed;

public final class ComposableInvoker implements hx1 {
    public final int changed;
    public final int changedHigh;
    public final short defaults;
    public final boolean flag;
    public final dj3 target;
    public final i92 options;
    public final vf2 style;
    public final ht layout;
    public final hx1 content;
    public final do3 source;
    public final j90 paint;
    public final s06 config;
    public final o35 measure;
    public final ww5 transform;
    public final ry5 state;
    public final fv5 scroll;

    public ComposableInvoker(ry5 state, dj3 target, boolean flag, i92 options, s06 config, vf2 style, ht layout, ww5 transform, hx1 content, do3 source, j90 paint, fv5 scroll, o35 measure, int changed, int changedHigh, int defaults) {
        this.state = state;
        this.target = target;
        this.flag = flag;
        this.options = options;
        this.config = config;
        this.style = style;
        this.layout = layout;
        this.transform = transform;
        this.content = content;
        this.source = source;
        this.paint = paint;
        this.scroll = scroll;
        this.measure = measure;
        this.changed = changed;
        // The narrowing cast keeps only the low 16 bits of defaults.
        this.changedHigh = changedHigh;
        this.defaults = (short) defaults;
    }

    @Override
    public final Object f(Object composer, Object changedFlags) {
        rm0 current = (rm0)composer;
        ((Integer)changedFlags).getClass();
        // changedFlags must be an Integer, but its value is ignored. Only the low flag word gets
        // bit 0 set before conversion, and defaults is passed on unchanged.
        int updated = wl3.y(this.changed | 1);
        int updatedHigh = wl3.y(this.changedHigh);
        d66.f(this.state, this.target, this.flag, this.options, this.config, this.style, this.layout, this.transform, this.content, this.source, this.paint, this.scroll, this.measure, current, updated, updatedHigh, this.defaults);
        // Returns the shared a96.a value rather than anything from d66.f.
        return a96.a;
    }
}
