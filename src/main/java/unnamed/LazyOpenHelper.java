/*
 * A database handle that defers building its ConnectionProvider. On the first getValue, the
 * LazyHolder runs an OpenHelperFactory over this object. close and setWriteAheadLoggingEnabled use
 * the provider only if it already exists, so they never trigger creation. getConnection always
 * does.
 */
package unnamed;

import android.content.Context;

public final class LazyOpenHelper implements SqliteDatabaseHandle {
   public boolean writeAheadLoggingEnabled;
   public final Context context;
   public final String databaseName;
   public final Output callback;
   public final boolean enableWriteAheadLogging;
   public final boolean readOnly;
   public final LazyHolder delegate;

   @Override
   public final void close() {
      // Closing before any connection was requested does nothing, since no provider was built.
      if (this.delegate.currentValue != LazyMarkers.UNINITIALIZED) {
         ((ConnectionProvider) this.delegate.getValue()).close();
      }
   }

   @Override
   public final String getDatabaseName() {
      return this.databaseName;
   }

   @Override
   public final void setWriteAheadLoggingEnabled(boolean enabled) {
      if (this.delegate.currentValue != LazyMarkers.UNINITIALIZED) {
         ((ConnectionProvider) this.delegate.getValue()).setWriteAheadLoggingEnabled(enabled);
      }
      // The flag is stored either way, so the requested setting stays on this object even when no
      // provider exists yet.
      this.writeAheadLoggingEnabled = enabled;
   }

   @Override
   public final Callback getConnection() {
      return ((ConnectionProvider) this.delegate.getValue()).openConnection(true);
   }

   public LazyOpenHelper(Context context, String databaseName, Output callback, boolean enableWriteAheadLogging, boolean readOnly) {
      context.getClass();
      callback.getClass();
      this.context = context;
      this.databaseName = databaseName;
      this.callback = callback;
      this.enableWriteAheadLogging = enableWriteAheadLogging;
      this.readOnly = readOnly;
      OpenHelperFactory factory = new OpenHelperFactory(23, this);
      this.delegate = new LazyHolder(factory);
   }

}
