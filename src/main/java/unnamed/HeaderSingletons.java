package unnamed;

import kotlin.Unit;

/** The dashboard's header layout (DashboardLambda case 0) defaults: {@link #emptySlot}, a side slot that draws nothing. */
public final class HeaderSingletons {
    /** The side slot left empty: the header row is skipped when both sides are it and there is no title. */
    public static final cb1 emptySlot = (composer, changed) -> Unit.INSTANCE;

    private HeaderSingletons() {
    }
}
