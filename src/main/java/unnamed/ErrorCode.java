package unnamed;

/**
 * The error codes of the root daemon asteriskd's control answers and events, each with its wire
 * name (WireCodec reads them): the failure codes of {@link ResultCode}, and a child process that
 * exited.
 */
public enum ErrorCode {
    PermissionDenied("permission_denied"),
    InvalidRequest("invalid_request"),
    ConfigInvalid("config_invalid"),
    UnsupportedCombination("unsupported_combination"),
    StartFailed("start_failed"),
    StopFailed("stop_failed"),
    ChildExited("child_exited"),
    InternalError("internal_error");

    public final String wireName;

    ErrorCode(String wireName) {
        this.wireName = wireName;
    }
}
