/*
 * Empty initialization hook that AndroidPlatform calls with the chosen context.
 */
package prinenix;

import android.content.Context;

/** Platform initialization hook; currently does nothing. */
final class CorePlatform {
  private CorePlatform() {}

  public static void initialize(Context application) {}
}
