package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Room's open delegate of the app database (data.AsteriskAppDatabase, version 8): creates its three
 * tables (the stored profiles, the override scripts and the proxy app list), checks on open that
 * each table has its columns, and names the schema's columns for AppMigration.
 */
public final class DatabaseOpenDelegate extends RoomOpenDelegate {
    /** Each table with its column definitions, the primary key last. */
    static final String[][] TABLES = {
        {"mihomo_profiles", "`id` INTEGER NOT NULL", "`position` INTEGER NOT NULL", "`name` TEXT NOT NULL",
            "`type` INTEGER NOT NULL", "`url` TEXT NOT NULL", "`userAgent` TEXT NOT NULL", "`requestHeaders` TEXT",
            "`updateInterval` TEXT NOT NULL", "`updateViaProxy` INTEGER NOT NULL", "`ageSecretKey` TEXT NOT NULL",
            "`enabled` INTEGER NOT NULL", "`builtIn` INTEGER NOT NULL", "`lastUpdatedAtMillis` INTEGER NOT NULL",
            "`contentPath` TEXT NOT NULL", "`contentSha256` TEXT NOT NULL", "`contentSizeBytes` INTEGER NOT NULL",
            "`subscriptionUploadBytes` INTEGER NOT NULL", "`subscriptionDownloadBytes` INTEGER NOT NULL",
            "`subscriptionTotalBytes` INTEGER NOT NULL", "`subscriptionExpireAtSeconds` INTEGER NOT NULL",
            "`overrideScriptId` INTEGER NOT NULL", "`disableOverrides` INTEGER NOT NULL", "`syncFailed` INTEGER NOT NULL",
            "`ruleOverrideJson` TEXT NOT NULL", "PRIMARY KEY(`id`)"},
        {"mihomo_override_scripts", "`id` INTEGER NOT NULL", "`position` INTEGER NOT NULL", "`name` TEXT NOT NULL",
            "`content` TEXT NOT NULL", "`sourceUrl` TEXT", "`updateViaProxy` INTEGER NOT NULL", "PRIMARY KEY(`id`)"},
        {"proxy_app_list_selected_apps", "`packageKey` TEXT NOT NULL", "`position` INTEGER NOT NULL", "PRIMARY KEY(`packageKey`)"},
    };

    private static final String IDENTITY = "asterisk-app-database-8";

    public DatabaseOpenDelegate(RoomDatabase database) {
        super(8, IDENTITY, IDENTITY);
    }

    /** The statement that creates table (one of TABLES) when it is missing. */
    static String createTable(String[] table) {
        return "CREATE TABLE IF NOT EXISTS `" + table[0] + "` (" + String.join(", ", java.util.Arrays.copyOfRange(table, 1, table.length)) + ")";
    }

    /** The names of the columns table has in the database. */
    static List<String> columns(SQLiteConnection connection, String table) {
        List<String> names = new ArrayList<>();
        try (SQLiteStatement statement = connection.prepare("PRAGMA table_info(`" + table + "`)")) {
            while (statement.step()) {
                names.add(statement.getText(1));
            }
        }
        return names;
    }

    @Override
    public void createAllTables(SQLiteConnection connection) {
        for (String[] table : TABLES) {
            SQLite.execSQL(connection, createTable(table));
        }
    }

    @Override
    public void dropAllTables(SQLiteConnection connection) {
        for (String[] table : TABLES) {
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `" + table[0] + "`");
        }
    }

    @Override
    public void onCreate(SQLiteConnection connection) {
    }

    @Override
    public void onOpen(SQLiteConnection connection) {
    }

    @Override
    public void onPreMigrate(SQLiteConnection connection) {
    }

    @Override
    public void onPostMigrate(SQLiteConnection connection) {
    }

    /** Valid when every table has each of its columns. */
    @Override
    public ValidationResult onValidateSchema(SQLiteConnection connection) {
        for (String[] table : TABLES) {
            List<String> found = columns(connection, table[0]);
            for (int i = 1; i < table.length - 1; i++) {
                String column = table[i].substring(1, table[i].indexOf('`', 1));
                if (!found.contains(column)) {
                    return new ValidationResult(false, table[0] + ": expected column " + column + ", found " + found);
                }
            }
        }
        return new ValidationResult(true, null);
    }
}
