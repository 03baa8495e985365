package unnamed;

/**
 * The outcome of a run mode switch (RunModeSwitcher): {@link RunSuccess}, {@link
 * RootUnavailableState} when root access is refused, {@link StopFailed} with the error.
 */
public interface RunResult {
}
