/*
 * Counts as enabled exactly while the factory's coordinator reports itself attached; isEnabled
 * reads neither host nor upstream.
 */
package unnamed;

public final class EnabledChecker implements EnabledProvider {
    public final Repository factory;
    public NodeHost host;
    public final Factory upstream;

    public EnabledChecker(NodeHost method, Repository hostForCheck, Factory upstreamAware) {
        this.host = method;
        this.factory = hostForCheck;
        this.upstream = upstreamAware;
    }

    @Override
    public final boolean isEnabled() {
        return factory.getCoordinator().isAttached();
    }
}
