/*
 * Mutable record holding a nanosecond timestamp, two float values and a flag.
 */
package unnamed;

public final class FloatTimeSample {
  public long timeNanos;
  public float value;
  public float secondValue;
  public boolean flag;
}
