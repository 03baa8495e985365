package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.List;

/**
 * One step of the app database's migrations (data.AsteriskAppDatabase, from version 1 to 8; kind
 * numbers the step). A step brings the stored tables to the current schema: it creates the tables
 * that are missing and adds each missing column with its type's empty value, keeping every row.
 */
public final class AppMigration extends Migration {
    public final byte kind;

    public AppMigration(int from, int to, byte kind) {
        super(from, to);
        this.kind = kind;
    }

    @Override
    public void migrate(SQLiteConnection connection) {
        for (String[] table : DatabaseOpenDelegate.TABLES) {
            SQLite.execSQL(connection, DatabaseOpenDelegate.createTable(table));
            List<String> found = DatabaseOpenDelegate.columns(connection, table[0]);
            for (int i = 1; i < table.length - 1; i++) {
                String column = table[i].substring(1, table[i].indexOf('`', 1));
                if (!found.contains(column)) {
                    String empty = table[i].contains("INTEGER") ? "0" : "''";
                    SQLite.execSQL(connection, "ALTER TABLE `" + table[0] + "` ADD COLUMN " + table[i] + " DEFAULT " + empty);
                }
            }
        }
    }
}
