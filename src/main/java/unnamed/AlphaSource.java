package unnamed;

/** Something with a progress from 0 to 1; SwitchLambda case 17 dims it until progress is 1. */
public interface AlphaSource {
    float progress();
}
