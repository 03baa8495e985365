package unnamed;

/**
 * The picks of DashboardLambda's selection lists (its default case): the selected method id, method
 * and protocol, each an index into its list.
 */
public final class ProtocolSelection {
    public final int selectedMethodId;
    public final int selectedMethod;
    public final int selectedProtocol;

    public ProtocolSelection(int selectedMethodId, int selectedMethod, int selectedProtocol) {
        this.selectedMethodId = selectedMethodId;
        this.selectedMethod = selectedMethod;
        this.selectedProtocol = selectedProtocol;
    }
}
