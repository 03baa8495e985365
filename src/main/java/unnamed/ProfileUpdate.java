package unnamed;

/**
 * One progress report of a profile fetch: the stage the engine reached and how far it is in it
 * (progress of max; both -1 when the stage has no count).
 */
public final class ProfileUpdate {
    public final FetchStage stage;
    public final int progress;
    public final int max;

    public ProfileUpdate(FetchStage stage, int progress, int max) {
        this.stage = stage;
        this.progress = progress;
        this.max = max;
    }

    @Override
    public String toString() {
        return "ProfileUpdate(stage=" + stage + ", progress=" + progress + ", max=" + max + ")";
    }
}
