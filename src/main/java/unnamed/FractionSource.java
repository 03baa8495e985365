package unnamed;

/**
 * Yields a float for a packed size and a Compose Density (as CornerSize.toPx does).
 */
public interface FractionSource {

    float sample(long time, androidx.compose.ui.unit.Density span);

}
