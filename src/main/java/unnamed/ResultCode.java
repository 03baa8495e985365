/*
 * Lists the possible outcomes of an operation, each paired with a fixed lowercase snake_case
 * string.
 */
package unnamed;

public enum ResultCode {
    Ok("ok"),
    AlreadyRunning("already_running"),
    NotRunning("not_running"),
    PermissionDenied("permission_denied"),
    InvalidRequest("invalid_request"),
    ConfigInvalid("config_invalid"),
    UnsupportedCombination("unsupported_combination"),
    StartFailed("start_failed"),
    StopFailed("stop_failed"),
    InternalError("internal_error");

    /**
     * The string form of the outcome, for example already_running for AlreadyRunning.
     */
    public final String code;

    ResultCode(String code) {
        this.code = code;
    }
}
