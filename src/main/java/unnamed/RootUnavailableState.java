/*
 * RunResult variant carrying one flag for whether the proxy was running, with equality and hash
 * based on that flag. toString prints it under the name RootUnavailable.
 */
package unnamed;

public final class RootUnavailableState implements RunResult {
    public final boolean proxyRunning;

    public RootUnavailableState(boolean z) {
        this.proxyRunning = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RootUnavailableState)) {
            return false;
        }
        return this.proxyRunning == ((RootUnavailableState) obj).proxyRunning;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.proxyRunning);
    }

    @Override
    public final String toString() {
        return "RootUnavailable(proxyRunning=" + this.proxyRunning + ")";
    }
}
