package unnamed;

public final class ConfigHolder {
    public final MutableCell state;

    public ConfigHolder(Config config) {
        // At the start, the same config serves as both the current and the previous one.
        this.state = JsonObjects.wrap(new ConfigState(config, config));
    }

    public final ConfigState getState() {
        return (ConfigState) this.state.getValue();
    }

    public final void setConfig(Config config) {
        ConfigState configState = getState();
        // Only a different instance, compared by reference, replaces the state, and the old
        // current config becomes the previous one.
        this.state.setValue(configState.config != config ? new ConfigState(config, configState.config) : configState);
    }
}
