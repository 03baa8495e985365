/*
 * Deferred action that disconnects the stored HTTP connection when invoked.
 */
package unnamed;

import java.net.HttpURLConnection;

public final class ConnectionCloser implements FloatProvider {
    public final byte mode;
    public final HttpURLConnection connection;

    public ConnectionCloser(HttpURLConnection httpURLConnection, byte b) {
        this.mode = b;
        this.connection = httpURLConnection;
    }

    @Override
    public final Object invoke() {
        byte b = this.mode;
        VoidResult unit = VoidResult.INSTANCE;
        HttpURLConnection httpURLConnection = this.connection;
        // Every mode value takes the same path: disconnect the connection and return the unit
        // result.
        switch (b) {
            case 0:
                httpURLConnection.disconnect();
                return unit;
            default:
                httpURLConnection.disconnect();
                return unit;
        }
    }
}
