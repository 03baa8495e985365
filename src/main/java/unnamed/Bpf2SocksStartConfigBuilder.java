/*
 * Shared function object that turns a build context into a start configuration for the Bpf2Socks
 * root mode. When the context carries a raw Mihomo configuration, the inbound endpoint and SOCKS
 * port come from that configuration. Otherwise they come from the app settings, with fallback
 * ports. It then checks that both sources agree on LAN access and joins the bridge port, SOCKS
 * port and network interface into one mode configuration. Each failed requirement goes to
 * Checks.fail, and the method then returns null.
 */
package unnamed;

public final class Bpf2SocksStartConfigBuilder extends FunctionReferenceBase implements StreamAction {
    public static final Bpf2SocksStartConfigBuilder INSTANCE = new Bpf2SocksStartConfigBuilder(1, Bits.class, "buildBpf2SocksStartConfig", "buildBpf2SocksStartConfig(Lengine/root/config/RootConfigBuildContext;)Lengine/root/config/RootModeStartConfig;", 1);

    public Bpf2SocksStartConfigBuilder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object writeTo(Object obj) {
        ConfigFactory context = (ConfigFactory) obj;
        context.getClass();
        AppState settings = context.settings;
        RawMihomoConfig rawConfig = context.overrides;
        InboundEndpoint inbound;
        // A raw configuration takes precedence over the settings, and it must declare a SOCKS or
        // Mixed inbound; otherwise the call fails here.
        if (rawConfig != null) {
            inbound = InboundResolver.fromRawConfig(rawConfig);
            if (inbound == null) {
                Checks.fail("Raw Mihomo configuration requires a SOCKS or Mixed inbound for BPF mode");
                return null;
            }
        } else {
            inbound = InboundResolver.fromSettings(settings);
        }
        int socksPort;
        // The SOCKS port follows the same source as the inbound, so a raw configuration without a
        // port on its SOCKS inbound fails here as well.
        if (rawConfig != null) {
            InboundPort inboundPort = (InboundPort) rawConfig.socksInbound.value;
            Number number = inboundPort != null ? inboundPort.port : null;
            if (number == null) {
                Checks.fail("Raw Mihomo configuration requires a SOCKS or Mixed inbound for BPF mode");
                return null;
            }
            socksPort = number.intValue();
        } else {
            settings.getClass();
            Integer parsedPort = PortParser.parseIntOrNull(settings.socks5ProxyPort);
            // A settings port that parses to null falls back to 65534; for example "1080" gives
            // 1080.
            socksPort = parsedPort != null ? parsedPort.intValue() : 65534;
        }
        RootBuildConfig buildConfig = context.buildConfig();
        StartOptions options = StartOptions.copyWith(context.buildOptions(), true, false, null, null, null, null, null, null, 0, null, 2046);
        boolean configAllowLan = buildConfig.allowLan;
        boolean settingsAllowLan = settings.allowLan;
        // The build config's allowLan must equal the chosen source's flag. For a raw configuration
        // only Boolean.TRUE counts as true, so a null setting matches allowLan == false. Any
        // mismatch ends in "Failed requirement.".
        if (configAllowLan == (rawConfig != null ? ContextElementsKt.areEqual(rawConfig.allowLanSetting.value, Boolean.TRUE) : settingsAllowLan)) {
            // The bridge runs without a username or password.
            SocksCredentials credentials = new SocksCredentials(null, null);
            String interfaceName = buildConfig.networkInterface.name;
            Integer parsedBridgePort = PortParser.parseIntOrNull(settings.bpf2SocksBridgePort);
            // A bridge port that parses to null falls back to 65532.
            int bridgePort = parsedBridgePort != null ? parsedBridgePort.intValue() : 65532;
            BridgeSettings bridgeSettings = new BridgeSettings(bridgePort, socksPort, interfaceName);
            ModeConfig modeConfig = FlowUtils.buildModeConfig(buildConfig, RootMode.Bpf2Socks, options, RouteSettings.DEFAULT, credentials, bridgeSettings);
            return new RootModeStartConfig(buildConfig, inbound, modeConfig);
        }
        Checks.fail("Failed requirement.");
        return null;
    }
}
