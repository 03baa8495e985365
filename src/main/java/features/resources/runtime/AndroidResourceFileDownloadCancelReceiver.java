/*
 * Handles the cancel broadcast for a resource file download by setting the shared cancelled flag
 * in ResourceFileDownloads and disconnecting the HTTP connection published there. Intents with any
 * other action are ignored.
 */
package features.resources.runtime;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.net.HttpURLConnection;

import unnamed.EqualityUtil;
import unnamed.ResourceFileDownloads;

/**
 * Broadcast receiver responsible for cooperatively cancelling an in-flight resource download.
 */
public final class AndroidResourceFileDownloadCancelReceiver extends BroadcastReceiver {

  /**
   * Flags the active download as cancelled and disconnects any open HTTP connection.
   *
   * @param context The Android context receiving the broadcast.
   * @param intent The Android intent carrying the cancellation request.
   */
  @Override
  public final void onReceive(
      final Context context,
      final Intent intent
  ) {
    if (EqualityUtil.equal(intent.getAction(), "app.action.CANCEL_RESOURCE_FILE_DOWNLOAD")) {
      final ResourceFileDownloads state = ResourceFileDownloads.INSTANCE;
      // The flag is set before the disconnect, so any code that sees the connection fail
      // afterwards can already read it as true.
      ResourceFileDownloads.cancelled.set(true);
      final HttpURLConnection currentConnection =
          (HttpURLConnection) ResourceFileDownloads.activeConnection.get();
      // There may be no open connection yet, or none any more; then the flag alone records the
      // cancellation.
      if (currentConnection != null) {
        currentConnection.disconnect();
      }
    }
  }
}
