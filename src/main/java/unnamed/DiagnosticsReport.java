package unnamed;

import java.util.List;

/**
 * A diagnostics report of a failed start: the run {@code mode} that failed, when
 * ({@code failedAt}, epoch milliseconds), the {@code reason}, the {@code details} gathered along
 * the way, and the device {@code summary} and {@code log} captured at that moment (empty when the
 * capture failed).
 */
public final class DiagnosticsReport {
    public final String mode;
    public final long failedAt;
    public final String reason;
    public final List<String> details;
    public final String summary;
    public final String log;

    public DiagnosticsReport(String mode, long failedAt, String reason, List<String> details, String summary, String log) {
        this.mode = mode;
        this.failedAt = failedAt;
        this.reason = reason;
        this.details = details;
        this.summary = summary;
        this.log = log;
    }
}
