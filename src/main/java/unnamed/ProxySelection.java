package unnamed;

/**
 * What the running core reports as selected, for the home screen's service card: the proxy mode
 * index the core runs with (null while it reports none) and the name of the selected node (null
 * for none).
 */
public final class ProxySelection {
    public final Integer selectedIndex;
    public final String selectedName;

    public ProxySelection(Integer selectedIndex, String selectedName) {
        this.selectedIndex = selectedIndex;
        this.selectedName = selectedName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProxySelection)) {
            return false;
        }
        ProxySelection that = (ProxySelection) other;
        return java.util.Objects.equals(selectedIndex, that.selectedIndex) && java.util.Objects.equals(selectedName, that.selectedName);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(selectedIndex) * 31 + java.util.Objects.hashCode(selectedName);
    }
}
