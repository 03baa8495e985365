package unnamed;

/** The owner a task handed to an executor runs for (UiUtils.launchOnExecutor): its name for the task's thread ({@link #name}). */
public final class EmptyState {
    public final String name;

    public EmptyState(String name) {
        this.name = name;
    }
}
