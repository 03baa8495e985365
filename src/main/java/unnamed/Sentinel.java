package unnamed;

/** kotlinx.coroutines' closed-segment marker (its internal CLOSED symbol) under the name UiUtils compares with. */
public final class Sentinel {
    public static final Object value = new Object() {
        @Override
        public String toString() {
            return "CLOSED";
        }
    };

    private Sentinel() {
    }
}
