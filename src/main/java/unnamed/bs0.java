package unnamed;

import kotlin.Unit;

/** Version A's dialog button lambdas by kind; kind 21 (the one built, snifferConfigSection's) is the dismiss button: Cancel runs onDismiss. */
public final class bs0 implements cb1 {
    private final na1 onDismiss;
    private final int kind;
    private final byte flag;

    public bs0(na1 onDismiss, int kind, byte flag) {
        this.onDismiss = onDismiss;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public Object h(Object composer, Object changed) {
        SnifferSectionPartsKt.dialogButton(a22.t(android.R.string.cancel, (pa0) composer), () -> {
            onDismiss.a();
            return Unit.INSTANCE;
        }, (pa0) composer, 0);
        return Unit.INSTANCE;
    }
}
