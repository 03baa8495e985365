package unnamed;

/** Where a root boot start runs from: the data directory, the engine binary, and the configuration and start script in the directory. */
public final class BootConfig {
    public final String dataDir;
    public final String binaryPath;

    public BootConfig(String dataDir, String binaryPath) {
        this.dataDir = dataDir;
        this.binaryPath = binaryPath;
    }

    public String configPath() {
        return dataDir + "/config.yaml";
    }

    public String startScriptPath() {
        return dataDir + "/start.sh";
    }
}
