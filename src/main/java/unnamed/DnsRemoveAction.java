package unnamed;

/**
 * Version A's change of one DNS setting: given the new value of field (a StyleParams field: 0 to 3
 * the nameserver lists, 4 the GeoIP filter switch, 5 to 7 the fallback filter lists), it hands
 * settings with that value on to onChange.
 */
public final class DnsRemoveAction implements StreamAction {
    private final ActionCallback onChange;
    private final StyleParams settings;
    private final int field;

    public DnsRemoveAction(ActionCallback onChange, StyleParams settings, int field) {
        this.onChange = onChange;
        this.settings = settings;
        this.field = field;
    }

    @Override
    public Object writeTo(Object value) {
        return onChange.writeTo(settings.with(field, value));
    }
}
