package unnamed;

import kotlin.Unit;

/**
 * The cancel of version A's public address probe rows: stops the store's running probe
 * ({@link ProbeHost#cancel}). {@code id} 1 is the IPv4 row's, 2 the IPv6 row's; both rows share
 * the one probe.
 */
public final class ProbeCancelAction implements ThunkAction {
    public final ProbeHost store;
    public final int id;

    public ProbeCancelAction(ProbeHost store, int id) {
        if (id != 1 && id != 2) {
            throw new IllegalArgumentException("ProbeCancelAction id " + id);
        }
        this.store = store;
        this.id = id;
    }

    @Override
    public Object run2() {
        store.cancel();
        return Unit.INSTANCE;
    }
}
