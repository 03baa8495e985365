package unnamed;

/** Where a background session stands while the app is in the background. */
public enum RunState {
    /** The app went to the background and the session waits out its grace period. */
    BackgroundGrace,
    /** The grace period ended and the session was paused. */
    BackgroundPaused
}
