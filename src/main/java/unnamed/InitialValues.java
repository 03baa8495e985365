package unnamed;

/**
 * The home screen's mappings from the runtime's current values to what it shows; the same
 * mappings seed the collected states, so the first frame matches the flows' later emissions.
 */
public final class InitialValues {
    private InitialValues() {
    }

    /**
     * What the running core reports as selected: the index of its proxy mode (null while its
     * configuration names none) and the name of its selected node (null for none).
     */
    public static final ProxySelection coreInitial(MihomoRuntimeState state) {
        return new ProxySelection(state.configs.modeIndex(), state.proxies.selectedName());
    }

    /**
     * The traffic a usage reading shows: the reading itself, with its per-reading amounts as the
     * rates (a reading always carries them) and the totals it reports (null when it reports none).
     */
    public static final TrafficState usageInitial(TrafficSnapshot reading) {
        return new TrafficState(reading, true, reading.uploadTotal, reading.downloadTotal);
    }
}
