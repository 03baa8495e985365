/*
 * Base for SQL statements that hold their database Callback and SQL text. Here close and reset
 * only check the closed flag and fail through JsonObjects.throwError with code 21 once it is set.
 */
package unnamed;

public abstract class SqlStatement implements ClosableResettable {
    public boolean closed;
    public final Callback database;
    public final String sql;

    public SqlStatement(Callback database, String sql) {
        this.database = database;
        this.sql = sql;
    }

    @Override
    public void close() {
        checkNotClosed();
    }

    public final void checkNotClosed() {
        if (this.closed) {
            JsonObjects.throwError(21, "statement is closed");
            throw null;
        }
    }

    @Override
    public void reset() {
        checkNotClosed();
    }
}
