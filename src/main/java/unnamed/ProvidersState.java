package unnamed;

import java.util.List;

/**
 * The home screen's traffic model: the current traffic figures (info) and the readings recorded
 * so far (items, oldest first), of which the summary chart shows the last 60.
 */
public final class ProvidersState {
    public final TrafficState info;
    public final List items;

    public ProvidersState(TrafficState info, List items) {
        this.info = info;
        this.items = items;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProvidersState)) {
            return false;
        }
        ProvidersState that = (ProvidersState) other;
        return java.util.Objects.equals(info, that.info) && java.util.Objects.equals(items, that.items);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(info) * 31 + java.util.Objects.hashCode(items);
    }
}
