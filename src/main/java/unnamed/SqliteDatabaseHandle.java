/*
 * A closeable database handle that gives its name, a write-ahead logging switch and a connection.
 */
package unnamed;

import java.io.Closeable;

public interface SqliteDatabaseHandle extends Closeable {

    String getDatabaseName();

    void setWriteAheadLoggingEnabled(boolean enabled);

    DatabaseConnection getConnection();
}
