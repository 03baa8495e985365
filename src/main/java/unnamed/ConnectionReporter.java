/*
 * Captured report action: when enabled, sends the session index and connection details to the sink
 * once, and always returns Unit.
 */
package unnamed;

import java.util.List;

public final class ConnectionReporter implements FloatProvider {
    public final boolean enabled;
    public final ReportSink reporter;
    public final int sessionId;
    public final List servers;
    public final String tag;
    public final String label;
    public final String region;
    public final String network;
    public final String detail;

    public ConnectionReporter(boolean enabled, ReportSink reporter, int sessionId, List servers, String tag, String label, String region, String network, String detail) {
        this.enabled = enabled;
        this.reporter = reporter;
        this.sessionId = sessionId;
        this.servers = servers;
        this.tag = tag;
        this.label = label;
        this.region = region;
        this.network = network;
        this.detail = detail;
    }

    @Override
    public final Object report() {
        if (this.enabled) {
            // sessionId is clamped against the index range of servers. The tag is passed as is,
            // while label, region, network and detail are trimmed first. Nothing is sent when
            // enabled is false.
            this.reporter.record(RangeUtils.clamp(this.sessionId, ListBuilders.indices(this.servers)), this.tag, StringSplitter.trim(this.label).toString(), StringSplitter.trim(this.region).toString(), StringSplitter.trim(this.network).toString(), StringSplitter.trim(this.detail).toString());
        }
        return Unit.INSTANCE;
    }
}
