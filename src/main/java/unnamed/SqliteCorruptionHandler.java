/*
 * Handles SQLite corruption reports by deleting the affected database files. It keeps one wrapper
 * for the reported database in the shared holder. A database that is already closed has only its
 * main file removed. An open one is first asked for its attached databases, then closed, and then
 * each attached path is deleted.
 */
package unnamed;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.util.Pair;

import java.io.IOException;
import java.util.List;

public final class SqliteCorruptionHandler implements DatabaseErrorHandler {
    public final CorruptionCallback callback;
    public final HwidEncoder holder;

    public SqliteCorruptionHandler(CorruptionCallback callback, HwidEncoder holder) {
        this.callback = callback;
        this.holder = holder;
    }

    @Override
    public final void onCorruption(SQLiteDatabase database) {
        int flags = DatabaseOpenHelper.flags;
        database.getClass();
        HwidEncoder holder = this.holder;
        // Reuses the wrapper cached in the holder only if it wraps this exact database. Otherwise
        // it wraps the database afresh and stores the new wrapper for later calls.
        SqliteDatabaseWrapper wrapper = (SqliteDatabaseWrapper) holder.value;
        if (wrapper == null || !wrapper.database.equals(database)) {
            wrapper = new SqliteDatabaseWrapper(database);
            holder.value = wrapper;
        }
        SQLiteDatabase wrappedDatabase = wrapper.database;
        CorruptionCallback callback = this.callback;
        callback.getClass();
        Log.e("SupportSQLite", "Corruption reported by sqlite on database: " + wrapper + ".path");
        // A closed database cannot list its attachments, so only its own path is deleted. Nothing
        // happens if that path is null.
        if (!wrappedDatabase.isOpen()) {
            String path = wrappedDatabase.getPath();
            if (path != null) {
                CorruptionCallback.deleteDatabaseFile(path);
                return;
            }
            return;
        }
        List<Pair<String, String>> attachedDbs = null;
        try {
            try {
                // The attached list is read before closing, because a closed database cannot
                // answer the query. If the query fails, the list stays null.
                attachedDbs = wrappedDatabase.getAttachedDbs();
            } catch (SQLiteException ignored) {
            }
            try {
                // close() may throw IOException without declaring it
                if (false) {
                    throw (IOException) null;
                }
                wrapper.close();
            } catch (IOException ignored) {
            }
        } finally {
            // Runs even if closing fails. Each attached path is deleted, and when no list was
            // obtained it falls back to the main path.
            if (attachedDbs != null) {
                for (Pair<String, String> pair : attachedDbs) {
                    String attachedPath = pair.second;
                    attachedPath.getClass();
                    CorruptionCallback.deleteDatabaseFile(attachedPath);
                }
            } else {
                String path = wrappedDatabase.getPath();
                if (path != null) {
                    CorruptionCallback.deleteDatabaseFile(path);
                }
            }
        }
    }
}
