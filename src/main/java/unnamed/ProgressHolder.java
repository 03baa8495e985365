package unnamed;

/**
 * Collects an amount between frames: producers add to progress, and the frame callback of
 * ActionRunner (kind 15) takes the sum, resets it to 0 and hands it on.
 */
public final class ProgressHolder {
    public float progress;
}
