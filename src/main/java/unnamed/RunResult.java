package unnamed;

/** The outcome of a run mode switch (RunModeSwitcher): {@link RunSuccess} and its failures. */
public interface RunResult {
}
