/*
 * Passes the core platform layer an Android context, using the application context when there is
 * one and the given context otherwise. A null context is reported as an invalid argument.
 */
package prinenix;

import android.content.Context;

import unnamed.ContinuationErrors;

/** Initializes Android-specific platform helpers. */
public final class AndroidPlatform {
  private AndroidPlatform() {}

  /** Initializes the core platform with the application context, or the given one. */
  public static void initialize(Context context) {
    if (context != null) {
      Context application = context.getApplicationContext();
      CorePlatform.initialize(application != null ? application : context);
      return;
    }
    ContinuationErrors.invalidArgument("context is required");
  }
}
