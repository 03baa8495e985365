package unnamed;

/** The parts of the root run modes that an asteriskd error names, each with its wire name. */
public enum ComponentKind {
    Asteriskd("asteriskd"),
    Core("core"),
    Tun2socks("tun2socks"),
    Bpf2socks("bpf2socks"),
    Tproxy("tproxy");

    public final String wireName;

    ComponentKind(String wireName) {
        this.wireName = wireName;
    }
}
