package unnamed;

/** Version B's default trailing content of a proxy status card (the slot left unfilled): it adds nothing to the row. */
public final class el0 implements ix1 {
    public el0(byte id) {
    }

    @Override
    public Object d(Object rowScope, Object composerScope, Object changed) {
        by1 composer = (by1) composerScope;
        int flags = (Integer) changed;
        if (!composer.U(flags & 1, (flags & 0x11) != 16)) {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
