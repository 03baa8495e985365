/*
 * Turns one query of the app database into a function of its connection: each instance carries a
 * fixed kind, and k switches on it every time it is called. Each read kind prepares a SELECT,
 * looks up its columns by name, steps through the rows into a new ArrayList and closes the
 * statement in a finally block. Each delete kind goes through execute and returns Unit. Nothing is
 * shared between calls except the final kind, so one instance can be called again and again. A
 * kind outside 13 to 18 is accepted when the object is built and fails only when k runs.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * The app database's queries (SyncManager's DAO) as one-argument functions of the connection; kind
 * picks the query: 13, 16 and 18 empty the app list, override script and profile tables, 14, 15
 * and 17 read those tables' rows in position order.
 */
public final class DaoQuery implements ya1 {
    /**
     * Read on every call to k and never changed, so the query an instance runs is fixed for its
     * whole life.
     */
    public final int kind;

    /**
     * The kind is not checked here; an unsupported value only throws later, from k's default
     * branch.
     */
    public DaoQuery(int kind) {
        this.kind = kind;
    }

    /**
     * The argument arrives as a plain Object and is cast to SQLiteConnection in every branch, so
     * any other argument throws ClassCastException before any SQL is prepared. The result is
     * either Unit.INSTANCE or an ArrayList of rows.
     */
    @Override
    public final Object k(Object arg) {
        switch (this.kind) {
            case 13:
                // Has no WHERE clause, so every selected-app row goes, and the caller gets Unit
                // rather than a count of deleted rows.
                return execute((SQLiteConnection) arg, "DELETE FROM proxy_app_list_selected_apps");
            case 14:
                {
                    SQLiteConnection connection = (SQLiteConnection) arg;
                    // Rows come back in ascending position order, and an empty table gives an
                    // empty list.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM mihomo_override_scripts ORDER BY position ASC");
                    // Declared outside the try block so that it can still be returned after the
                    // finally block has closed the statement.
                    ArrayList list;
                    try {
                        // Column indexes are looked up once by name before the loop, so the
                        // column order of the table does not matter.
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int positionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "position");
                        int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        int contentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content");
                        // getColumnIndexOrThrow throws when the result set lacks a column; the
                        // finally block still closes the statement, and no list is returned.
                        int sourceUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sourceUrl");
                        int updateViaProxyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updateViaProxy");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            // Stored longs are narrowed to int, so values outside the int
                            // range wrap.
                            int id = (int) statement.getLong(idIndex);
                            int position = (int) statement.getLong(positionIndex);
                            String name = statement.getText(nameIndex);
                            String content = statement.getText(contentIndex);
                            // This query reads only sourceUrl with an isNull check first, so a
                            // NULL in that column becomes a Java null and not a text value.
                            String sourceUrl = statement.isNull(sourceUrlIndex) ? null : statement.getText(sourceUrlIndex);
                            // Any nonzero stored value reads as true, for example 1 gives true and
                            // 0 gives false.
                            boolean updateViaProxy = (int) statement.getLong(updateViaProxyIndex) != 0;
                            list.add(new MihomoOverrideScriptEntity(id, position, name, content, sourceUrl, updateViaProxy));
                        }
                    } finally {
                        // Runs whether the loop ends normally or a step or getter throws, and in
                        // the second case the exception still reaches the caller.
                        statement.close();
                    }
                    return list;
                }
            case 15:
                {
                    SQLiteConnection connection = (SQLiteConnection) arg;
                    SQLiteStatement statement = connection.prepare("SELECT * FROM proxy_app_list_selected_apps ORDER BY position ASC");
                    ArrayList list;
                    try {
                        int packageKeyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "packageKey");
                        int positionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "position");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            String packageKey = statement.getText(packageKeyIndex);
                            // This column is read for each row as in the other queries, but the
                            // list keeps only the packageKey text.
                            int position = (int) statement.getLong(positionIndex);
                            // Rows come in position order, so the list keeps only the package names.
                            list.add(packageKey);
                        }
                    } finally {
                        statement.close();
                    }
                    // This is a list of package-name strings, and an empty table gives an empty
                    // list rather than null.
                    return list;
                }
            case 16:
                // Removes every override script row in one statement, with no filter by id.
                return execute((SQLiteConnection) arg, "DELETE FROM mihomo_override_scripts");
            case 17:
                {
                    SQLiteConnection connection = (SQLiteConnection) arg;
                    SQLiteStatement statement = connection.prepare("SELECT * FROM mihomo_profiles ORDER BY position ASC");
                    ArrayList list;
                    try {
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int positionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "position");
                        int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                        int urlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url");
                        int userAgentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userAgent");
                        int requestHeadersIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requestHeaders");
                        // Like the other columns, this index is resolved once before the loop; a
                        // renamed column makes the whole read throw.
                        int updateIntervalIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updateInterval");
                        int updateViaProxyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updateViaProxy");
                        int ageSecretKeyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ageSecretKey");
                        int enabledIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "enabled");
                        int builtInIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "builtIn");
                        // The column is named lastUpdatedAtMillis in the table, while its index
                        // variable is shortened to lastUpdatedIndex.
                        int lastUpdatedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastUpdatedAtMillis");
                        int contentPathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentPath");
                        int contentSha256Index = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentSha256");
                        int contentSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentSizeBytes");
                        int uploadBytesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subscriptionUploadBytes");
                        int downloadBytesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subscriptionDownloadBytes");
                        int totalBytesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subscriptionTotalBytes");
                        int expireAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subscriptionExpireAtSeconds");
                        int overrideScriptIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "overrideScriptId");
                        int disableOverridesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "disableOverrides");
                        int syncFailedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "syncFailed");
                        int ruleOverrideJsonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ruleOverrideJson");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            int id = (int) statement.getLong(idIndex);
                            int position = (int) statement.getLong(positionIndex);
                            String name = statement.getText(nameIndex);
                            int type = (int) statement.getLong(typeIndex);
                            String url = statement.getText(urlIndex);
                            String userAgent = statement.getText(userAgentIndex);
                            // requestHeaders is the only column in this query read with an isNull
                            // check; every other text column goes straight through getText.
                            String requestHeaders = statement.isNull(requestHeadersIndex) ? null : statement.getText(requestHeadersIndex);
                            // updateInterval is stored and read as text, not as a number.
                            String updateInterval = statement.getText(updateIntervalIndex);
                            // Flags are narrowed to int before the != 0 test, so only the low
                            // 32 bits count. A stored 4294967296 (2^32) therefore reads as
                            // false.
                            boolean updateViaProxy = (int) statement.getLong(updateViaProxyIndex) != 0;
                            String ageSecretKey = statement.getText(ageSecretKeyIndex);
                            boolean enabled = (int) statement.getLong(enabledIndex) != 0;
                            boolean builtIn = (int) statement.getLong(builtInIndex) != 0;
                            // Timestamps, sizes and byte counts stay full longs. Only id,
                            // position, type and overrideScriptId are narrowed.
                            long lastUpdatedAtMillis = statement.getLong(lastUpdatedIndex);
                            String contentPath = statement.getText(contentPathIndex);
                            String contentSha256 = statement.getText(contentSha256Index);
                            long contentSizeBytes = statement.getLong(contentSizeIndex);
                            long uploadBytes = statement.getLong(uploadBytesIndex);
                            long downloadBytes = statement.getLong(downloadBytesIndex);
                            long totalBytes = statement.getLong(totalBytesIndex);
                            long expireAtSeconds = statement.getLong(expireAtIndex);
                            // The narrowing keeps only the low 32 bits, so a stored 4294967297
                            // (2^32 + 1) reads as 1.
                            int overrideScriptId = (int) statement.getLong(overrideScriptIdIndex);
                            boolean disableOverrides = (int) statement.getLong(disableOverridesIndex) != 0;
                            boolean syncFailed = (int) statement.getLong(syncFailedIndex) != 0;
                            String ruleOverrideJson = statement.getText(ruleOverrideJsonIndex);
                            // The argument order must match the MihomoProfileEntity constructor
                            // exactly; all 24 columns are read for every row.
                            list.add(new MihomoProfileEntity(id, position, name, type, url, userAgent, requestHeaders, updateInterval,
                                    updateViaProxy, ageSecretKey, enabled, builtIn, lastUpdatedAtMillis, contentPath,
                                    contentSha256, contentSizeBytes, uploadBytes, downloadBytes, totalBytes,
                                    expireAtSeconds, overrideScriptId, disableOverrides, syncFailed, ruleOverrideJson));
                        }
                    } finally {
                        statement.close();
                    }
                    // The entities keep the table's position order, and an empty table returns an
                    // empty list.
                    return list;
                }
            case 18:
                // Empties the profile table completely, and the caller gets Unit.
                return execute((SQLiteConnection) arg, "DELETE FROM mihomo_profiles");
            default:
                // The message carries the rejected kind, for example "Unknown query 19" for kind
                // 19.
                throw new IllegalArgumentException("Unknown query " + kind);
        }
    }

    /** Runs sql once through step(); the statement is closed even when execution throws. */
    private static Unit execute(SQLiteConnection connection, String sql) {
        // prepare runs before the try block, so if preparing throws, no statement exists and
        // nothing needs closing.
        SQLiteStatement statement = connection.prepare(sql);
        try {
            // The boolean step result is ignored, because a DELETE yields no rows and one step
            // runs it to completion.
            statement.step();
        } finally {
            statement.close();
        }
        // Returning Unit lets the delete kinds give k a non-null Object result, just as the read
        // kinds return their lists.
        return Unit.INSTANCE;
    }
}
