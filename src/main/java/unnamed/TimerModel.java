package unnamed;

/**
 * A timer that follows a {@link ClockSource}: SwitchLambda case 26 copies the clock's time into
 * {@link #elapsedTime}, 0 while no clock is set.
 */
public final class TimerModel {
    public ClockSource clock;
    public long elapsedTime;
}
