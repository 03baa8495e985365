package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Turns a {@link DiagnosticsReport} into the plain text that is copied for a bug report: one
 * {@code key=value} line each for mode, failure time (UTC, ISO 8601) and reason, one
 * {@code detail=} line per detail, then the summary and log sections when not blank.
 */
public final class DiagnosticsFormatter {
    private DiagnosticsFormatter() {
    }

    /** The report as text; a missing report gives an empty text. */
    public static String format(DiagnosticsReport report) {
        if (report == null) {
            return "";
        }
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        time.setTimeZone(TimeZone.getTimeZone("UTC"));
        StringBuilder text = new StringBuilder();
        text.append("mode=").append(report.mode).append('\n');
        text.append("failed_at=").append(time.format(new Date(report.failedAt))).append('\n');
        text.append("reason=").append(report.reason).append('\n');
        if (report.details != null) {
            for (String detail : report.details) {
                text.append("detail=").append(detail).append('\n');
            }
        }
        if (report.summary != null && !report.summary.trim().isEmpty()) {
            text.append("\n[summary]\n").append(report.summary.trim()).append('\n');
        }
        if (report.log != null && !report.log.trim().isEmpty()) {
            text.append("\n[log]\n").append(report.log.trim()).append('\n');
        }
        return text.toString();
    }
}
