package unnamed;

import java.io.File;

/**
 * Handlers for errors met on one file during a cleanup (kotlin Function2 lambdas of file and
 * error); kind picks the body. Kind 14 is the VPN service's cleanup of old service logs: the
 * entry that could not be removed is logged as a warning and the cleanup goes on.
 */
public final class ErrorRecorder implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;

    public ErrorRecorder(int kind) {
        this.kind = kind;
    }

    public void record(File file, Throwable error) {
        if (kind == 14) {
            AppLog.warn("AsteriskVpnService", "Failed to clean service log entry " + file.getAbsolutePath(), error);
            return;
        }
        throw new IllegalArgumentException("ErrorRecorder kind " + kind);
    }

    @Override
    public Object invoke(Object file, Object error) {
        record((File) file, (Throwable) error);
        return kotlin.Unit.INSTANCE;
    }
}
