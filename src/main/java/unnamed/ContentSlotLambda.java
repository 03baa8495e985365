/*
 * A two-way content lambda. Kind 0 builds the content through kj6.n, around a dismiss action that
 * is remembered and a nested x13 block. Kind 1 calls y96.k again with the same four captured
 * values. The constructor that takes changed selects kind 1. The other constructor selects kind 0.
 */
package unnamed;

public final class ContentSlotLambda implements hx1 {
    public final byte kind;
    public final dx1 onDismissRequest;
    public final String tag;
    public final boolean enabled;
    public final al0 contentLambda;

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        switch (kind) {
            case 0: {
                rm0 composer = (rm0) composerArg;
                int changed = (Integer) changedArg;
                by1 composerImpl = (by1) composer;
                // The body runs only when composerImpl.U accepts bit 1 and the check (changed & 3)
                // != 2. Otherwise X is called.
                if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    dx1 onDismiss = this.onDismissRequest;
                    boolean invalid = composerImpl.g(onDismiss);
                    Object dismissAction = composerImpl.P();
                    // Remembers the dismiss action until the callback changes.
                    if (invalid || dismissAction == pm0.a) {
                        // A new js is stored with m0 when the composer reports onDismiss as
                        // changed, or when the remembered slot still holds the pm0.a sentinel.
                        dismissAction = new js(onDismiss, (byte) 11);
                        composerImpl.m0(dismissAction);
                    }

                    // The inner block built by cd5.R captures contentLambda, onDismiss, tag and
                    // enabled, so it sees the same values as the outer call.
                    kj6.n((sw1) dismissAction, ku2.I0(aj3.g, 12.0F, 0.0F, 2), false, null, null, null,
                            cd5.R(-1864267239, new x13(this.contentLambda, onDismiss, this.tag, this.enabled), composerImpl),
                            composerImpl, 805306416, 508);
                } else {
                    composerImpl.X();
                }

                return a96.a;
            }
            default: {
                rm0 composer = (rm0) composerArg;
                // The changed value passed on is always wl3.y(3457). The changed argument given to
                // the constructor is not used.
                int changed = wl3.y(3457);
                y96.k(this.tag, this.enabled, this.onDismissRequest, this.contentLambda, composer, changed);
                return a96.a;
            }
        }
    }

    /**
     * This constructor always selects kind 1.
     */
    public ContentSlotLambda(String tag, boolean enabled, dx1 onDismissRequest, al0 contentLambda, int changed) {
        this.kind = 1;
        this.tag = tag;
        this.enabled = enabled;
        this.onDismissRequest = onDismissRequest;
        this.contentLambda = contentLambda;
    }

    /**
     * This constructor always selects kind 0.
     */
    public ContentSlotLambda(al0 contentLambda, dx1 onDismissRequest, String tag, boolean enabled) {
        this.kind = 0;
        this.onDismissRequest = onDismissRequest;
        this.tag = tag;
        this.enabled = enabled;
        this.contentLambda = contentLambda;
    }
}
